/*
 * Stores timestamps and day numbers in the key-value store and compares them with the current
 * clock to gate periodic work and daily counters.
 */
package com.qihoo.sdk.report.payload;

import android.content.Context;

import java.util.Calendar;

/**
 * 用于本地记录时间
 *
 */
public class TimeCache {

    /**
     * 本地记录键
     */
    public enum TimeKey {
        /**
         * Each constant's name() is used as a store key.
         */
        SurvivalSendTime, SurvivalSendDate, SurvivalSaveDate, LastSendDate, TodayNumber, ControlUpdateTime, StartDate, TodayExceptionDate
    }

    /**
     * 检查键值间隔，主要用于控制逻辑
     */
    public static boolean checkInterval(Context context, String key, long interval) {
        long lastTime = KeyValueStore.getLong(context, key, 0L);
        long now = System.currentTimeMillis();
        long ti = now - lastTime;
        Logger.log("TimeCache", "checkInterval:" + key + "," + (ti / 1000L) + "-" + interval);
        // The interval is in seconds and the division truncates. For example, 125,000 ms elapsed
        // against an interval of 120 gives true. A missing key reads 0, so the check passes.
        return ti / 1000L >= interval;
    }

    public static void saveTime(Context context, String key) {
        KeyValueStore.putLong(context, key, System.currentTimeMillis());
    }

    public static boolean isSameDate(Context context, String key) {
        long lastDate = KeyValueStore.getLong(context, key, 0L);
        Calendar date = Calendar.getInstance();
        int currentDate = date.get(Calendar.DAY_OF_YEAR);
        Logger.log("TimeCache", "checkDateIsSame:" + key + "," + currentDate + "-" + lastDate);
        // Only the day number within the year is compared. A missing key reads 0, which no
        // day-of-year matches, so the first check returns false.
        return currentDate == lastDate;
    }

    public static void setCurrentDate(Context context, String key) {
        Calendar date = Calendar.getInstance();
        int currentDate = date.get(Calendar.DAY_OF_YEAR);
        Logger.log("TimeCache", "setCurrentDate:" + key + "," + currentDate);
        // The day of the year, from 1 to 366, is stored as a long.
        KeyValueStore.putLong(context, key, (long) currentDate);
    }
}
