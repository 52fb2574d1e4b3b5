/*
 * Parses the reply to a join-class request into a JoinClassResultEntity and hands it to the
 * callback first; when the result carries a non-zero cid, it then reloads the login check record
 * and sends a local CLASS_CHANGED broadcast.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.JoinClassResultEntity;

import org.json.JSONObject;

class JoinClassResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    JoinClassResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The result or result.message may be null on a failure reply, so both are checked before
        // the class id is read below.
        JoinClassResultEntity result = JsonUtils.fromJson(response.toString(), JoinClassResultEntity.class);
        // The callback is notified before the reload and the broadcast, so it gets the result even
        // when no class id is present.
        handler.notifyCallback(callback, result);
        // 如果成功加入，重新加载并广播班级变更
        if (result != null && result.message != null && result.message.cid != 0L) {
            ClassManager.getInstance().loadLoginCheckRecord(null);
            // This intent reaches only receivers registered with LocalBroadcastManager for the
            // "CLASS_CHANGED" action inside this process.
            Intent intent = new Intent("CLASS_CHANGED");
            LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
        }
    }
}
