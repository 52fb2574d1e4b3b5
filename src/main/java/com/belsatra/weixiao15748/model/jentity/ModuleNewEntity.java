/*
 * Per-module new-item state, found by comparing the server's last value with the locally stored
 * localLast.
 */
package com.belsatra.weixiao15748.model.jentity;

public class ModuleNewEntity {
	public long mid;
	public long cid;
	public int count;
	public long last;
	public long localLast;
	public int type;

	/**
	 * False while localLast is still 0. For example, last 120 with localLast 100 gives true, and
	 * last 100 gives false.
	 */
	public boolean hasNew() {
		return localLast != 0 && last > localLast;
	}

	/**
	 * Identity is mid, cid and type only, so changed counts or times still compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		boolean equal = false;
		if (o != null && o instanceof ModuleNewEntity) {
			ModuleNewEntity bean = (ModuleNewEntity) o;
			if (this.mid == bean.mid && this.cid == bean.cid && this.type == bean.type) {
				equal = true;
			}
		}
		return equal;
	}

}
