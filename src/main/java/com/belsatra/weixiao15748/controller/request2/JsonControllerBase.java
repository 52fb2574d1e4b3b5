/*
 * Base for request controllers, holding the shared helpers that the listeners call: it reads the
 * boolean result flag, extracts the message field, and invokes a callback only when that callback
 * isn't null.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.os.Handler;
import android.text.TextUtils;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonControllerBase {
    protected static final String resultKey = "result";
    protected static final String messageKey = "message";

    protected Handler handler;
    protected RequestEngine requestManager;

    public JsonControllerBase() {
        // Needs MainApplication's context to exist at construction; the handler is bound to the
        // main looper.
        this.handler = new Handler(MainApplication.getContext().getMainLooper());
        this.requestManager = RequestEngine.getInstance();
    }

    public boolean isResultSuccess(String jsonResultStr) {
        if (!TextUtils.isEmpty(jsonResultStr)) {
            try {
                JSONObject o = new JSONObject(jsonResultStr);
                // A missing result key or malformed JSON throws JSONException, which is caught
                // below, so the method returns false.
                return o.getBoolean(resultKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public String getMessage(String resultStr) {
        if (!TextUtils.isEmpty(resultStr)) {
            try {
                JSONObject o = new JSONObject(resultStr);
                // getString coerces non-string values, so an array or object message comes back as
                // its JSON text, ready for JsonUtils.fromJson.
                return o.getString(messageKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public void notifyCallback(ResultCallback callback, Object data) {
        if (callback != null) {
            // Runs synchronously on the caller's thread; handler is not used here.
            callback.onCallback(data);
        }
    }
}
