/*
 * Describes one check-in record shown under a calendar day, with its card, note, timestamp and
 * identifiers.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 签到日历页面ListView对应的数据实体(单条签到记录的属性)
 */
public class CheckInCalendarRecordListEntity {
	public String date;
	public String card;
	public int status;// 此处status是单条签到是否异常的标识(id之下)，有新职友签到时为1，有老职友签到时为0
	public String note;
	public long dateline;
	public long id;
	public long ccid;
	public long sid;
	public int flag;
	/**
	 * Starts at 0 until the parsed data sets another value.
	 */
	public int tip = 0; // new zyou
}
