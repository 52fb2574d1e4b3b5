package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 适用范围的类
 */
public class CarPoolingOptionsEntity implements Serializable {
	/** 适用范围的ID */
	public long id;
	/** 适用范围的data */
	public String value;
}
