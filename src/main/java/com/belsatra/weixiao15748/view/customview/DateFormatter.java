/*
 * Static helpers that format a Date as yyyyMMdd HHmmss or yyyy-MM-dd HH:mm text and parse
 * yyyy-MM-dd text, building a new SimpleDateFormat on each call.
 */
package com.belsatra.weixiao15748.view.customview;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 一些与日期相关的格式化<br/>
 */
public class DateFormatter {
    public static String formatDateTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HHmmss");
        return format.format(date);
    }

    public static String formatDateMinute(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
    
    public static Date parseDate(String date) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date);
    }
}
