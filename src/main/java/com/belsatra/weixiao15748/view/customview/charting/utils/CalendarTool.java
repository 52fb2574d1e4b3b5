package com.belsatra.weixiao15748.view.customview.charting.utils;

import android.content.Context;
import android.graphics.Point;

import com.belsatra.weixiao15748.model.jentity.SignInDataEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the cells of a month calendar: six weeks from the Sunday on or before the 1st, each day
 * marked as in the month or not and as today or not, dated "yyyy-MM-dd".
 */
public class CalendarTool {

	private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

	private final Date date;

	public CalendarTool(Context context, Date date) {
		this.date = date;
	}

	/** x = year, y = month (1 to 12) of the date given. */
	public Point getNowCalendar() {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return new Point(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
	}

	public ArrayList<SignInDataEntity> getDateEntityList(int year, int month) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		String today = format.format(new Date());
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, 1);
		c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
		ArrayList<SignInDataEntity> list = new ArrayList<SignInDataEntity>();
		for (int i = 0; i < 42; i++) {
			SignInDataEntity entity = new SignInDataEntity();
			entity.year = c.get(Calendar.YEAR);
			entity.month = c.get(Calendar.MONTH) + 1;
			entity.day = c.get(Calendar.DAY_OF_MONTH);
			entity.weekDay = WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
			entity.date = format.format(c.getTime());
			entity.isSelfMonthDate = entity.year == year && entity.month == month;
			entity.isNowDate = today.equals(entity.date);
			list.add(entity);
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return list;
	}
}
