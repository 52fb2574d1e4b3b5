package com.belsatra.weixiao15748.model.jentity;

/**
 * 申请状态
 */

public class CarPoolingApplicationSomeListStateEntity {
	/** 状态id */
	public long id;
	/** 状态名 */
	public String value;
}
