/*
 * Device description whose support text holds raw JSON. getSupport turns that text into a
 * CameraSupport each time it is called, and the other fields are plain data.
 */
package com.qihoo.jiasdk.entity;

import android.text.TextUtils;

import com.qihoo.jiasdk.util.JsonUtil;

public class Devices {

	public String version;
	public String model;
	public String upgrade_status;
	public String fm_status;
	private String hardware;
	private String support;

	public String getHardware() {
		return hardware;
	}


	public CameraSupport getSupport() {
		// Null or empty support text gives a new default CameraSupport instead of a parse, so
		// nothing is parsed when no support data was set.
		if (!TextUtils.isEmpty(support)) {
			return JsonUtil.fromJson(CameraSupport.class, support);
		} else {
			return new CameraSupport();
		}
	}

	/**
	 * @param hardware
	 *            the hardware to set
	 */
	public void setHardware(String hardware) {
		this.hardware = hardware;
	}


	public void setSupport(String support) {
		this.support = support;
	}
}
