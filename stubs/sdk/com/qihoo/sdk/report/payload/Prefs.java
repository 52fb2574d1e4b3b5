// Stand-in for the 360 statistics SDK's settings (com.qihoo.sdk.report.payload.Prefs): the control
// settings the stats server sends, kept in SharedPreferences. baseUrl, the stats control server, points
// at this machine (no outside stats server is reached).
package com.qihoo.sdk.report.payload;

import android.content.Context;
import android.provider.Settings;

import com.qihoo.sdk.report.control.TimeStamp;

public class Prefs {
    private static final String FILE = "QH_SDK_prefs";
    public static String baseUrl = "http://127.0.0.1/";
    public static String channel;
    public static String versionName;

    private static long get(Context context, String key, long defaultValue) {
        return KeyValueStore.getLong(FILE, context, key, defaultValue);
    }

    private static void set(Context context, String key, long value) {
        KeyValueStore.putLong(FILE, context, key, value);
    }

    public static String getChannel() {
        return channel;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static TimeStamp getControlFlags(Context context) {
        return new TimeStamp(get(context, "controlFlags", -1L));
    }

    public static void setControlFlags(Context context, long flags) {
        set(context, "controlFlags", flags);
    }

    public static TimeStamp getReportConfig(Context context) {
        return getControlFlags(context);
    }

    /** In hours (values of 3600 and more are taken as seconds by the caller). */
    public static long getControlUpdateInterval(Context context) {
        return get(context, "controlUpdateInterval", 24L);
    }

    public static long getMaxExceptions(Context context) {
        return get(context, "maxExceptions", 10L);
    }

    public static long getSessionContinueMillis(Context context) {
        return get(context, "sessionTimeout", 30000L);
    }

    public static long getErrorPolicy(Context context) {
        return get(context, "errorPolicy", 0L);
    }

    public static long getLogLevel(Context context) {
        return get(context, "logLevel", 0L);
    }

    public static long getReportPolicy(Context context) {
        return get(context, "reportPolicy", 0L);
    }

    public static void setReportPolicy(Context context, long value) {
        set(context, "reportPolicy", value);
    }

    public static void setBackgroundInterval(Context context, long value) {
        set(context, "backgroundInterval", value);
    }

    public static void setExpireHours(Context context, long value) {
        set(context, "expireHours", value);
    }

    public static void setReportType(Context context, long value) {
        set(context, "reportType", value);
    }

    public static void setSessionTimeout(Context context, long value) {
        set(context, "sessionTimeout", value);
    }

    public static void setPacketSize(Context context, long value) {
        set(context, "packetSize", value);
    }

    public static void setBatchSize(Context context, long value) {
        set(context, "batchSize", value);
    }

    public static void setMaxStorage(Context context, long value) {
        set(context, "maxStorage", value);
    }

    public static void setReportPeriod(Context context, long value) {
        set(context, "reportPeriod", value);
    }

    public static void setFallback(Context context, long value) {
        set(context, "fallback", value);
    }

    public static void setMaxEvents(Context context, long value) {
        set(context, "maxEvents", value);
    }

    public static void setTimeoutMs(Context context, long value) {
        set(context, "timeoutMs", value);
    }

    public static void setCounter(Context context, String key, long value) {
        set(context, "counter_" + key, value);
    }

    public static void setSamplingRate(Context context, String plan, long rate) {
        set(context, "sampling_" + plan, rate);
    }

    /** This device is in a plan's sample when its id falls in the plan's percentage (100 by default). */
    public static boolean shouldReport(Context context, String plan) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int bucket = ((id == null ? 0 : id.hashCode()) & 0x7fffffff) % 100;
        return bucket < get(context, "sampling_" + plan, 100L);
    }
}
