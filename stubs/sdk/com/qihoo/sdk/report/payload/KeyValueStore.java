// Stand-in for the 360 statistics SDK's key-value store (com.qihoo.sdk.report.payload.KeyValueStore), kept in SharedPreferences files.
package com.qihoo.sdk.report.payload;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyValueStore {
    private static final String DEFAULT_FILE = "QH_SDK";

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String file, Context context, String key, String defaultValue) {
        return prefs(context, file).getString(key, defaultValue);
    }

    public static void putString(String file, Context context, String key, String value) {
        prefs(context, file).edit().putString(key, value).commit();
    }

    public static long getLong(String file, Context context, String key, long defaultValue) {
        return prefs(context, file).getLong(key, defaultValue);
    }

    public static void putLong(String file, Context context, String key, long value) {
        prefs(context, file).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLong(DEFAULT_FILE, context, key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        putLong(DEFAULT_FILE, context, key, value);
    }

    public static void clearKey(Context context, String key) {
        prefs(context, DEFAULT_FILE).edit().remove(key).commit();
    }
}
