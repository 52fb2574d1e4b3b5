/*
 * Attendance records with a count field.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 考勤信息
 */
public class CheckInCalendarDetailEntity {
	public ArrayList<CheckInCalendarRecordEntity> records;
	public int count;   // 违规数量
}
