package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 签到日期
 */
public class SignInDataEntity implements Serializable {

	/**
	 * A fixed id, so that saved instances stay readable after the class changes.
	 */
	private static final long serialVersionUID = -6053739977785155088L;

	public String date;//日期
	public int day;//日
	public int month;//月
	public int year;//年
	public String weekDay;//星期
	/**
	 * 1:补签  0:未补签
	 */
	public int isMark = 0;
	/**
	 * 1:已签到  0:未签到
	 */
	public int status = -1;
	/**
	 * true 为当天的日期
	 */
	public boolean isNowDate;
	/**
	 * true 表示这个月的日期，false 表示属于其他月份的
	 */
	public boolean isSelfMonthDate;
	/**
	 * Check-in records for this date.
	 */
	public ArrayList<CheckInCalendarRecordListEntity> list;
}
