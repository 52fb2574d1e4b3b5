package com.belsatra.weixiao15748.controller.utils;

import android.util.Log;

import com.belsatra.weixiao15748.AppConfig;

/**
 * Log wrapper: debug output only when AppConfig.DEBUG_ENABLED, errors always.
 */
public class LogUtils {

	public static void d(String tag, Object msg) {
		if (AppConfig.DEBUG_ENABLED) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void debug(String tag, Object msg) {
		d(tag, msg);
	}

	public static void log(String tag, Object msg) {
		d(tag, msg);
	}

	public static void e(String tag, Object msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void error(String tag, Object msg) {
		e(tag, msg);
	}

	public static void logError(String tag, Object msg) {
		e(tag, msg);
	}
}
