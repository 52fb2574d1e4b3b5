// Stand-in for the 360 statistics agent (com.qihoo.sdk.report.QHStatAgent) used by the camera SDK. No
// stats server is reached here: settings are kept, events are counted and errors go to the local report store.
package com.qihoo.sdk.report;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qihoo.sdk.report.payload.Logger;
import com.qihoo.sdk.report.payload.Prefs;
import com.qihoo.sdk.report.payload.ReportJson;
import com.qihoo.sdk.report.payload.SessionManager;
import com.qihoo.sdk.report.store.ReportStore;

import org.json.JSONException;
import org.json.JSONObject;

public class QHStatAgent {
    public enum DataUploadLevel {
        L1, L2, L3, L4, L5, L6, L7, L8, L9
    }

    public enum SamplingPlan {
        A, B
    }

    static String tags;
    static int eventCount;

    public static void init(Context context) {
        try {
            Prefs.versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("QHStatAgent", "", e);
        }
    }

    public static void setChannel(Context context, String channel) {
        Prefs.channel = channel;
    }

    public static void setTags(Context context, String tags) {
        QHStatAgent.tags = tags;
    }

    public static void onEvent(Context context, String eventId) {
        eventCount++;
    }

    public static boolean isLoggingEnabled() {
        return Logger.debug;
    }

    public static void onError(Context context, String error, String errorType) {
        ReportStore.storeException(context, SessionManager.getSessionId(context), ReportJson.buildErrorReport(error, context, errorType), true);
    }

    public static JSONObject getClientDataJSONObject(Context context, boolean full) {
        JSONObject json = new JSONObject();
        try {
            json.put("appkey", Logger.getAppKey(context));
            json.put("m2", Logger.getDeviceId(context));
            json.put("channel", Prefs.getChannel());
            json.put("vn", Prefs.getVersionName());
            json.put("tags", tags);
        } catch (JSONException e) {
            Logger.logError("QHStatAgent", "", e);
        }
        return json;
    }

    public static void setDefaultReportPolicy(Context context, int policy) {
        Prefs.setReportPolicy(context, policy);
    }
}
