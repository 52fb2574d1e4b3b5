/*
 * Defines the bit values for browse visibility and reduces a privilege bit set to one visibility
 * level.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 浏览控制
 */

public class BrowserPrivilegeEntity {
	/** 1不可查看 */
	public final static int CLOSE = 1;
	/** 16班级可见*/
	public final static int CLASSES = 16;
	/** 32所有人可见 */
	public final static int OPEN = 32;
	/** 权限位，取值见 CLOSE、CLASSES、OPEN */
	public int privilege;

	/**
	 * OPEN wins over CLOSE, and CLOSE wins over CLASSES. For example, 48 gives OPEN, 17 (1|16)
	 * gives CLOSE, 16 gives CLASSES, and 0 falls back to OPEN.
	 */
	public static int getType(int privilege) {
		int type = OPEN;
		if((privilege & OPEN) == OPEN) {
			type = OPEN;
		} else if((privilege & CLOSE) == 1) {
			type = CLOSE;
		} else if((privilege & CLASSES) == 0x10) {
			type = CLASSES;
		}
		return type;
	}
}
