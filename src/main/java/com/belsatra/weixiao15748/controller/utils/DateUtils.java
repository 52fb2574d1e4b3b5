/*
 * Date and time helpers for display and comparison, all working in the device's default time zone.
 * Many methods simply build a formatter for one fixed pattern. The others truncate a calendar to
 * midnight and then compare or subtract, or compare a date against the current clock.
 * formatTimeForDisplay and the isToday, isYesterday and isEarlier checks all go through
 * getDayRelation, which measures a date against today's local midnight and returns one of the DAY_
 * constants.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {
	/**
	 * Shared formatters, created together on the first formatTimeForDisplay call. Only
	 * monthDayFormat is checked, so the three must stay assigned as a group.
	 */
	private static java.text.DateFormat timeFormat;
	private static java.text.DateFormat monthDayFormat;
	private static java.text.DateFormat dateFormat;

	private static final String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Picks the shortest label that still identifies the time: today gives HH:mm, yesterday gives
	 * the fixed label, the current calendar year gives MM-dd, and anything else gives yyyy-MM-dd.
	 * A zero timestamp that falls in another year yields an empty string. getDayRelation counts
	 * times after today as today, so they show as HH:mm.
	 */
	public static String formatTimeForDisplay(long timeInMillis) {

		if (monthDayFormat == null) {
			timeFormat = new java.text.SimpleDateFormat("HH:mm", Locale.getDefault());
			monthDayFormat = new java.text.SimpleDateFormat("MM-dd", Locale.getDefault());
			dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		}
		
		String showTime = "";
		Date trimTime = new Date(timeInMillis);
		if (isToday(trimTime)) {
			showTime = timeFormat.format(trimTime);
		} else if (isYesterday(trimTime)) {
			showTime = "昨天";
		} else if (isSameYear(trimTime)) {
			showTime = monthDayFormat.format(trimTime);
		} else if (timeInMillis != 0) {
			showTime = dateFormat.format(trimTime);
		}

		return showTime;
	}

	public static long getDayStartMillis(Date date) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);
		c = truncateToDay(c);
		return c.getTime().getTime();
	}

	/**
	 * Returns the first millisecond of the following day. After truncation, setting HOUR_OF_DAY to
	 * 24 rolls the lenient calendar over, so any moment of a day gives the midnight that starts
	 * the next day.
	 */
	public static long getDayEndMillis(Date date) {
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);
		c = truncateToDay(c);
		c.set(Calendar.HOUR_OF_DAY, 24);
		return c.getTime().getTime();
	}

	public static int getMaxDayOfMonth(Date date) {
		// Get the number of days in that month
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		// Uses the month's actual length, for example 29 for a February date in a leap year and 28
		// otherwise.
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Clears every time-of-day field, both the 24-hour form and the 12-hour-plus-AM/PM form, so
	 * the calendar recomputes to local midnight of the same day. The passed calendar is changed in
	 * place and also returned.
	 */
	private static GregorianCalendar truncateToDay(GregorianCalendar c) {
		c.clear(Calendar.HOUR_OF_DAY);
		c.clear(Calendar.HOUR);
		c.clear(Calendar.AM_PM);
		c.clear(Calendar.MINUTE);
		c.clear(Calendar.SECOND);
		c.clear(Calendar.MILLISECOND);
		return c;
	}

	public static boolean isSameDay(Date d1, Date d2) {
		GregorianCalendar c1 = new GregorianCalendar();
		GregorianCalendar c2 = new GregorianCalendar();
		c1.setTime(d1);
		c1 = truncateToDay(c1);
		c2.setTime(d2);
		c2 = truncateToDay(c2);
		return c1.getTimeInMillis() == c2.getTimeInMillis();
	}

	public static int daysBetween(Date d1, Date d2) {
		GregorianCalendar c1 = new GregorianCalendar();
		GregorianCalendar c2 = new GregorianCalendar();
		c1.setTime(d1);
		c1 = truncateToDay(c1);
		c2.setTime(d2);
		c2 = truncateToDay(c2);
		// Counts whole local days from d2 to d1, positive when d1 is later. Both dates are
		// truncated to midnight first, so d1 at 15:00 two days after d2 at 09:00 gives 2, not a
		// fraction.
		return (int) ((c1.getTimeInMillis() - c2.getTimeInMillis()) / (1000 * 60 * 60 * 24));
	}

	/**
	 * Reports seconds, minutes, hours or days ago, with the quotient truncated: a diff of 90,000
	 * ms passes the 60,000 limit and gives "1m". Dates in the future, or at least seven days old,
	 * fall back to yyyy-MM-dd, and a date at epoch zero gives an empty string.
	 */
	public static String getRelativeTimeText(Date date) {
		String dateString = "";
		final long diff = System.currentTimeMillis() - date.getTime();
		if (diff < 0) {
			long time = date.getTime();
			if (time != 0) {
				dateString = DateFormat.format(DATE_PATTERN, time).toString();
			}
		} else if (diff <= 60 * 1000) {
			dateString = diff / 1000 + "s";
		} else if (diff <= 60 * 60 * 1000) {
			dateString = diff / (60 * 1000) + "m";
		} else if (diff <= 24 * 60 * 60 * 1000) {
			dateString = diff / (60 * 60 * 1000) + "h";
		} else if (diff < 7 * 24 * 60 * 60 * 1000) {
			dateString = diff / (24 * 60 * 60 * 1000) + "days";
		} else if (diff >= 7 * 24 * 60 * 60 * 1000) {
			long time = date.getTime();
			if (time != 0) {
				dateString = DateFormat.format(DATE_PATTERN, time).toString();
			}
		}
		return dateString;
	}

	public static boolean isSameDayByFields(Date d1, Date d2) {
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		c1.setTime(d1);
		c2.setTime(d2);
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
				&& c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
	}

	public static String formatDate(Date date, String dateFormat) {
		// A null date gives null rather than an exception.
		return date == null ? null : DateFormat.format(dateFormat, date).toString();
	}

	public static String formatMillis(long millis, String format) {
		return DateFormat.format(format, millis).toString();
	}

	public static boolean isBitSet(int num, int position) {
		// Shifts the wanted bit down to position 0 and tests its parity. For num 5 and position 2,
		// 5 >> 2 is 1, so the result is true.
		return (num >> (position)) % 2 == 1;
	}

	public static int setBit(int num, int position) {
		// XOR flips the bit, so a bit that is already 1 becomes 0: num 5 with position 0 gives 4.
		return num ^= 1 << position;
	}

	public static String formatDateTimeMinute(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return df.format(new Date(timeInMillis));
	}

	public static String formatDotDateTimeMinute(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm");
		return df.format(new Date(timeInMillis));
	}

	public static String formatDateTimeMinuteLineBreak(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("MM月dd日\nHH:mm");
		return df.format(new Date(timeInMillis));
	}

	/**
	 * 格式化数据为 MM月dd日 HH:mm
	 * 
	 * @param timeInMillis
	 * @return
	 */
	public static String formatChineseDateTime(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("MM月dd日 HH:mm");
		return df.format(new Date(timeInMillis));
	}

	public static String formatIsoDate(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(new Date(timeInMillis));
	}

	public static String formatDotDate(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
		return df.format(new Date(timeInMillis));
	}

	public static String formatChineseDate(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
		return df.format(new Date(timeInMillis));
	}

	public static String formatShortDateTime(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm");
		return df.format(new Date(timeInMillis));
	}

	public static String formatShortChineseDate(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yy年MM月dd日");
		return df.format(new Date(timeInMillis));
	}

	public static String formatDateTimeMinuteSecondary(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return df.format(new Date(timeInMillis));
	}

	public static String formatChineseDateTimeMinute(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		return df.format(new Date(timeInMillis));
	}

	public static String formatYearMonth(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyyMM");
		return df.format(new Date(timeInMillis));
	}

	public static String formatTimeOfDay(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("HH:mm");
		return df.format(new Date(timeInMillis));
	}

	/**
	 * 是否为昨天
	 * 
	 * @param date
	 * @return
	 */
	public static boolean isYesterday(final Date date) {
		return getDayRelation(date) == DAY_YESTERDAY;

	}

	/**
	 * 是否为今天
	 * 
	 * @param date
	 * @return
	 */
	public static boolean isToday(final Date date) {
		return getDayRelation(date) == DAY_TODAY;
	}

	/**
	 * 是否比今天还早
	 * 
	 * @param date
	 * @return
	 */
	public static boolean isEarlier(final Date date) {
		return getDayRelation(date) == DAY_EARLIER;
	}

	/**
	 * Formats the current time as yyyy-MM-dd and parses it back to get today's local midnight. A
	 * date up to 24 hours before that midnight, including exactly 24, counts as yesterday. A date
	 * at or after midnight counts as today, even if it is later than now. Older dates, or a failed
	 * parse, give DAY_EARLIER.
	 */
	public static int getDayRelation(final Date date) {
		Date today = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String todayStr = format.format(today);

		Date todayDate = null;

		try {
			todayDate = format.parse(todayStr);
		} catch (ParseException e) {

		}

		if (todayDate == null)
			return DAY_EARLIER;
		else if (todayDate.getTime() - date.getTime() > 0 && (todayDate.getTime() - date.getTime()) <= (24 * 3600000))
			return DAY_YESTERDAY;
		else if (todayDate.getTime() - date.getTime() <= 0)
			return DAY_TODAY;
		else
			return DAY_EARLIER;
	}

	public static boolean isSameYear(final Date date) {
		// Compares Date.getYear values, which are years since 1900 in the default zone.
		return new Date().getYear() == date.getYear();
	}

	public SimpleDateFormat createDateFormat(String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault());
	}

	/**
	 * 格式化数据为 yyyy年MM月dd日
	 * 
	 * @param timeInMillis
	 * @return
	 */
	public static String formatChineseDateLong(long timeInMillis) {
		Date date = new Date(timeInMillis);
		SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
		return df.format(date);
	}

	/**
	 * 格式化数据为 MM-dd HH:mm
	 * 
	 * @param timeInMillis
	 * @return
	 */
	public static String formatMonthDayTime(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("MM-dd  HH:mm");
		return df.format(new Date(timeInMillis));
	}

	public static String formatDotDateTimeSeconds(long timeInMillis) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
		return df.format(new Date(timeInMillis));
	}

	// Values returned by getDayRelation
	public static int DAY_TODAY = -1;
	public static int DAY_YESTERDAY = 0;
	public static int DAY_EARLIER = 1;
	public static long TWENTY_MINUTES_MILLIS = 20 * 60 * 1000;

	/**
	 * 将时间戳转换成Calendar对象
	 * 
	 * @param timeinmillis
	 * @return 对应的Calendar值
	 */
	public static Calendar toCalendar(long timeinmillis) {
		Date date = new Date(timeinmillis);

		Calendar calendar = Calendar.getInstance(); // 获得一个日历的实例
		calendar.setTime(date); // 初始化日历实例的时间
		return calendar;
	}

	/**
	 * 格式化数据为 MM-dd 如 09-18
	 * 
	 * @param timeInMillis
	 * @return
	 */
	public static String formatMonthDay(long timeInMillis) {
		Date date = new Date(timeInMillis);
		SimpleDateFormat df = new SimpleDateFormat("MM-dd");
		return df.format(date);
	}

	/**
	 * 格式化时间 如 08:10
	 * 
	 * @param timeInMillis
	 * @return
	 */
	public static String formatTime(long timeInMillis) {
		Date date = new Date(timeInMillis);
		SimpleDateFormat df = new SimpleDateFormat("HH:mm");
		return df.format(date);
	}

	/**
	 * Parses the time string with the given pattern into Unix seconds; empty on parse failure.
	 */
	public static String parseDateToUnixSeconds(String timeString, String format) {
		// Integer division drops the milliseconds, so 1,500,999 ms becomes "1500".
		SimpleDateFormat dateformat = new SimpleDateFormat(format);
		String strUnixTimeStamp = "";
		try {
			strUnixTimeStamp = dateformat.parse(timeString).getTime() / 1000 + "";
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return strUnixTimeStamp;
	}

}
