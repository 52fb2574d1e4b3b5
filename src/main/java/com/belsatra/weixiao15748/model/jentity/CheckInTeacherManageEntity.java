/*
 * One row for the teacher check-in list: a card value, a timestamp and a notification flag.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 老师签到未签页面ListView对应的数据实体
 */
public class CheckInTeacherManageEntity {
	public String card;
	public long dateline;
	public int notification;
}
