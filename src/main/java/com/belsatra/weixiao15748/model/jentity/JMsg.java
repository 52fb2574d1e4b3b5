package com.belsatra.weixiao15748.model.jentity;

/**
 * One pushed message. size is an int, so it is limited to about 2 GB.
 */
public class JMsg {
	public long msgid;
	public long uid; // 派发给用户的id
	public long timestamp; // 时间戳
	public int size; // 文件大小
	public String path; // 文件的绝对路径
	public String url; // 文件url
	public int amrRead; // 是否读过
	/**
	 * status is a short; the values assigned to it must fit.
	 */
	public short status; // 状态
	public int type; // 消息类型
	public String title;// 消息头部
	public String description; // 消息内容
	public long mid; // 系统消息组ID
	public long fuid; // 来自用户的id
}
