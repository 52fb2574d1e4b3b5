/*
 * Handles the reply to OverturnController.getInvertedDistricts, which
 * requestManager.flippedRegions sends. A body that isResultSuccess rejects is parsed whole and
 * delivered as a ResultEntity. Otherwise the message field is parsed with InvertedDistrictType
 * into an ArrayList of InvertedDistrictEntity. An empty or "{}" message, or any exception while
 * reading or parsing, leaves data null, so the callback must expect null, a ResultEntity or the
 * list.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.InvertedDistrictEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class InvertedDistrictReporter implements Response.Listener<JSONObject> {

    OverturnController controller;
    ResultCallback callback;

    InvertedDistrictReporter(OverturnController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList<InvertedDistrictEntity> data = null;
        try {
            if (!controller.isResultSuccess(response.toString())) {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, result);
                return;
            }
            try {
                Type type = new InvertedDistrictType().getType();
                // getString throws JSONException if message is absent; that is caught below and
                // data stays null.
                String s = response.getString("message");
                if (TextUtils.isEmpty(s) || s.equals("{}")) {
                    // message为空或为空对象时按空数据处理
                } else {
                    data = JsonUtils.fromJson(s, type);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.notifyCallback(callback, data);
    }

}
