// Stand-in for the 360 statistics SDK's logging and device helpers (com.qihoo.sdk.report.payload.Logger).
// No stats server exists here, so startUpload sends nothing.
package com.qihoo.sdk.report.payload;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.qihoo.netcrypto.Md5Util;

public class Logger {
    public static boolean debug;

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void logError(String tag, String msg, Throwable e) {
        if (debug) {
            Log.e(tag, msg, e);
        }
    }

    public static void setDebug(Context context, boolean enabled) {
        debug = enabled;
    }

    public static boolean isDumpEnabled(Context context) {
        return debug;
    }

    public static String getStackTraceString(Throwable e) {
        return Log.getStackTraceString(e);
    }

    public static String stackTraceOf(Throwable e) {
        return Log.getStackTraceString(e);
    }

    public static boolean hasFlag(long flags, int bit) {
        return ((flags >> bit) & 1L) == 1L;
    }

    public static boolean isLevelEnabled(long level, int wanted) {
        return level >= wanted;
    }

    public static String getActivityName(Context context) {
        return context instanceof Activity ? context.getClass().getName() : "";
    }

    public static String getAppInfo(Context context) {
        return context.getPackageName() + "," + Prefs.getVersionName();
    }

    public static String getAppKey(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceKey(Context context) {
        return Md5Util.md5(String.valueOf(getDeviceId(context)));
    }

    public static String getSalt() {
        return String.valueOf(System.nanoTime());
    }

    private static NetworkInfo activeNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /** The active network's type, or -1 without one. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isUploadAllowed(Context context) {
        return isNetworkConnected(context);
    }

    public static int getReportPolicyMode(Context context) {
        return (int) Prefs.getReportPolicy(context);
    }

    public static void startUpload(Context context, boolean force) {
        log("Upload", "no stats server here; " + (force ? "forced " : "") + "upload skipped");
    }
}
