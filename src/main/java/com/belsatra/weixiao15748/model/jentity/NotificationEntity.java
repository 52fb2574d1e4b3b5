/*
 * Routing data for a notification: source, group, speaker and the position category of the
 * message.
 */
package com.belsatra.weixiao15748.model.jentity;

public class NotificationEntity {
	public long sid;
	public String title; // 标题
	public long cid; // 当type等于11的时候，表示精品班级审核，0为贴子审核，1为视频审核
	public long gid; // 群组Id
	public long uid; // 说话人
	public long fuid;
	public long position; // 0管理消息，1好友消息，2班级消息，3教育局消息
}
