// Stand-in for the 360 statistics SDK's usage session (com.qihoo.sdk.report.payload.SessionInfo):
// id, start/end, last page, network traffic; stored as JSON text.
package com.qihoo.sdk.report.payload;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionInfo {
    private final JSONObject json;

    public SessionInfo(Context context) {
        json = new JSONObject();
        JsonUtil.put(json, "start_millis", System.currentTimeMillis());
        JsonUtil.put(json, "flow_start", traffic());
    }

    public SessionInfo(Context context, String text) throws JSONException {
        json = new JSONObject(text);
    }

    private static long traffic() {
        return TrafficStats.getUidRxBytes(Process.myUid()) + TrafficStats.getUidTxBytes(Process.myUid());
    }

    public void setSessionId(String sessionId) {
        JsonUtil.put(json, "session", sessionId);
    }

    public void update(Context context, String url, long continueTime) {
        JsonUtil.put(json, "activities", url);
        JsonUtil.put(json, "end_millis", System.currentTimeMillis() + continueTime);
    }

    public boolean isEnded() {
        return json.optBoolean("ended");
    }

    public void finish(Context context) {
        recordFlow(context);
        JsonUtil.put(json, "ended", true);
        if (!json.has("end_millis")) {
            JsonUtil.put(json, "end_millis", System.currentTimeMillis());
        }
        JsonUtil.put(json, "duration", json.optLong("end_millis") - json.optLong("start_millis"));
    }

    public void recordFlow(Context context) {
        JsonUtil.put(json, "flow", traffic() - json.optLong("flow_start"));
    }

    /** The session as reported; with withState also the bookkeeping fields (ended, flow start). */
    public JSONObject toJson(boolean withState) {
        try {
            JSONObject out = new JSONObject(json.toString());
            if (!withState) {
                out.remove("ended");
                out.remove("flow_start");
            }
            return out;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
