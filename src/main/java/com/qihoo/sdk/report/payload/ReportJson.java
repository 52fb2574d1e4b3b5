/*
 * Builds JSONObject report payloads: error records, the header wrapper, custom events, social
 * platform user data and activity sessions. Each builder creates a fresh object and fills fixed
 * short keys. The error, header and session builders log a JSONException and return whatever was
 * filled so far, while the event and platform builders rethrow it unchecked through rethrow. Event
 * and session payloads add A/B test fields only when the abt string is non-empty.
 */
package com.qihoo.sdk.report.payload;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.social.PlatformData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportJson {

    /**
     * Takes the activity name from Logger and the timestamp from the current clock, and passes the
     * err argument through as the level field.
     */
    public static JSONObject buildErrorReport(String error, Context context, String err) {
        String act = Logger.getActivityName(context);
        return buildErrorDetails(error, err, act, System.currentTimeMillis(), Prefs.getVersionName());
    }

    public static JSONObject buildErrorDetails(String error, String level, String activities, long ts, String appVer) {
        JSONObject json = new JSONObject();
        try {
            // The stack trace is URL-encoded as UTF-8. If encoding or any put fails, the later
            // fields are skipped and the partly filled object is still returned.
            json.put("stacktrace", URLEncoder.encode(error, "utf-8"));
            json.put("time", ts);
            json.put("level", level);
            json.put("activity", activities);
            JsonUtil.put(json, "vn", appVer);
        } catch (JSONException e) {
            Logger.logError("JSON", "JSON", e);
        } catch (UnsupportedEncodingException e) {
            Logger.logError("JSON", "Unsupported", e);
        }
        return json;
    }

    public static JSONObject buildHeaderJson(Context context, long firstUse) {
        // The client data object gets the first-use time as fs and is then nested under the header
        // key.
        final JSONObject header = QHStatAgent.getClientDataJSONObject(context, false);
        final JSONObject jsonpost = new JSONObject();
        try {
            JsonUtil.put(header, "fs", Long.valueOf(firstUse));
            jsonpost.put("header", header);
            jsonpost.put("type", 2);
        } catch (JSONException e) {
            Logger.logError("JSON", "", e);
        }
        return jsonpost;
    }

    public static JSONObject buildEventJson(Context context, String key, String label, HashMap segment, int acc,
                                            String abtStr, AbTestTag abTestTag) {
        try {

            JSONObject jsonEvent = new JSONObject();
            jsonEvent.put("time", System.currentTimeMillis());
            jsonEvent.put("key", key);
            jsonEvent.put("label", label);
            jsonEvent.put("acc", acc);
            if (null != segment) {
                JSONObject seg = new JSONObject();
                Set<String> keys = segment.keySet();
                // Copies each segment entry into a nested seg object. The raw map's keys are read
                // as strings, so a non-string key fails with a ClassCastException.
                for (String k : keys) {
                    seg.put(k, segment.get(k));
                }
                jsonEvent.put("seg", seg);
            }
            JsonUtil.put(jsonEvent, "session", SessionManager.getSessionId(context));
            if (!TextUtils.isEmpty(abtStr)) {
                JsonUtil.put(jsonEvent, "abt", abtStr);
                // Here the AbTestTag object itself is stored, whereas buildSessionJson stores
                // abTestTag.name().
                JsonUtil.put(jsonEvent, "ab", abTestTag);
            }
            return jsonEvent;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public static JSONObject buildPlatformJson(PlatformData platformData) {
        try {
            JSONObject json = new JSONObject();
            json.put("time", platformData.getTime());
            // Platform and gender are stored as enum ordinals, so reordering those enum constants
            // changes the numbers sent; gender is left out when it is null.
            json.put("plat", platformData.getPlatform().ordinal());
            json.put("uid", platformData.getUserId());
            json.put("wid", platformData.getWeiboId());
            json.put("name", platformData.getName());
            if (platformData.getGender() != null) {
                json.put("gender", platformData.getGender().ordinal());
            }
            return json;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public static JSONObject buildSessionJson(String act, long sMis, long eMis, long dur, String lab, String referer, long depth,
                                              String abtStr, AbTestTag abTestTag) {
        JSONObject jsonSession = new JSONObject();
        try {
            jsonSession.put("start_millis", sMis);
            jsonSession.put("end_millis", eMis);
            jsonSession.put("duration", dur);
            jsonSession.put("activities", act);
            jsonSession.put("label", lab);
            jsonSession.put("referer", referer);
            JsonUtil.put(jsonSession, "depths", Long.valueOf(depth));
            if (!TextUtils.isEmpty(abtStr)) {
                JsonUtil.put(jsonSession, "abt", abtStr);
                // Only reached with a non-empty abtStr, and then abTestTag must be non-null for
                // name() to succeed.
                JsonUtil.put(jsonSession, "ab", abTestTag.name());

            }
        } catch (JSONException e) {
            Logger.logError("JSON", "", e);
        }
        return jsonSession;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(e) so the compiler sees that the branch ends. T is inferred
        // as RuntimeException and the cast is not checked at runtime, so the original checked
        // exception propagates unchanged.
        throw (T) thrown;
    }

}
