/*
 * Turns a RepairService reply into an ArrayList of LeaveSeeInformThePeopleEntity for the callback.
 * Only a successful reply is parsed. Its message field is decoded with the type from
 * ResultListTypeToken. Every other case leaves the list null, including a failed reply, which gets
 * no ResultEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class ResultListListener implements com.android.volley.Response.Listener<JSONObject> {
    final RepairService owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    ResultListListener(RepairService repairService, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = repairService;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList list = null;
        try {
            if(response!=null&&response!=null&&owner.isResultSuccess(response.toString())){
                Type type = new ResultListTypeToken(this).getType();
                // getString throws JSONException if message is missing; the catch below logs it
                // and leaves list null.
                String result = response.getString("message");
                // For example, a message of "" or "{}" skips decoding, so the callback gets null
                // rather than an empty list.
                if (!TextUtils.isEmpty(result) && !result.equals("{}")) {
                    list = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(result, type);
                }
                
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        if (response != null) {
            owner.notifyCallback(callback, list);
        } else {
            owner.notifyCallback(callback, null);
        }

    }
}
