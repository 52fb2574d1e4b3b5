// Stand-in for the 360 statistics SDK's counter store (com.qihoo.sdk.report.payload.LongStore), kept in SharedPreferences.
package com.qihoo.sdk.report.payload;

import android.content.Context;

public class LongStore {
    private static final String FILE = "QH_SDK_counters";

    public static long getLong(Context context, String key, Long defaultValue) {
        return KeyValueStore.getLong(FILE, context, key, defaultValue);
    }

    public static void putLong(Context context, String key, Long value) {
        KeyValueStore.putLong(FILE, context, key, value);
    }
}
