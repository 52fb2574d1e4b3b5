package com.belsatra.weixiao15748.view.customview.charting.data;

/**
 * One value of a chart at an x index; data is its label (drawn above it when values are drawn).
 */
public class Entry {

	private final float val;
	private final int xIndex;
	private final Object data;

	public Entry(float val, int xIndex, Object data) {
		this.val = val;
		this.xIndex = xIndex;
		this.data = data;
	}

	public float getVal() {
		return val;
	}

	public int getXIndex() {
		return xIndex;
	}

	public Object getData() {
		return data;
	}
}
