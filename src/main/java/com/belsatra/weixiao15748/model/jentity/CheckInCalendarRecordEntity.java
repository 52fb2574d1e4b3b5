/*
 * Carries one calendar day for the check-in list: the date string, a day-level status code and the
 * check-in records of that day.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 签到日历页面ListView对应的数据实体
 */
public class CheckInCalendarRecordEntity {
	public String date;
	public int status;// 此处status是新老职友签到内容的标识，未签到时为0，签到异常时为1，签到正常2，有新老职友签到出现时为3，且有老职友签到时为5
	public ArrayList<CheckInCalendarRecordListEntity> list;
}
