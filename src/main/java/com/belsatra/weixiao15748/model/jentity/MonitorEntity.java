/*
 * One monitoring point: its video stream address and a description.
 */
package com.belsatra.weixiao15748.model.jentity;

public class MonitorEntity {
	public String url; // 视频流地址
	public String description; // 监控点描述
}
