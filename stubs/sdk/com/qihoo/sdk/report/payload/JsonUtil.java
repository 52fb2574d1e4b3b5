// Stand-in for the 360 statistics SDK's JSON helpers (com.qihoo.sdk.report.payload.JsonUtil): reads with defaults, puts without throwing.
package com.qihoo.sdk.report.payload;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static Long getLong(JSONObject json, String key, Long defaultValue) {
        return json.has(key) ? Long.valueOf(json.optLong(key, defaultValue)) : defaultValue;
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        return json.optString(key, defaultValue);
    }

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.logError("JSON", "", e);
        }
    }
}
