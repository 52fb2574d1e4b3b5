/*
 * A notice with a title and description plus cid, pid, mid and number ids.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SpaceNotificationEntity {
	public String title;
	public String description;
	public long cid;
	public long pid;
	public long mid;
	public long number;
}
