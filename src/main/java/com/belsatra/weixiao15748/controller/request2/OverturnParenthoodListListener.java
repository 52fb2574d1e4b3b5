/*
 * Parses the parenthood-list reply requested by OverturnService.bindChildren into a List of
 * ParenthoodEntity. A reply that the owner's isResultSuccess rejects is parsed whole as a
 * ResultEntity, sent, and the method returns. An accepted reply has its "message" string
 * deserialized with the generic type held by OverturnParenthoodTypeToken. The class and subject
 * list listeners check for "{}" first; this one does not, and passes the string to the parser as
 * it is.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ParenthoodEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class:OverturnParenthoodListListener
 * Description:ParenthoodList的listener，解析失败时回传空列表
 */
class OverturnParenthoodListListener implements Response.Listener<JSONObject> {

    final OverturnService owner;
    final ResultCallback callback;

    OverturnParenthoodListListener(OverturnService owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Starting with an empty list rather than null means that if "message" is missing, the
        // JSONException path still hands the callback a non-null list.
        List<ParenthoodEntity> parenthoods = new ArrayList<>();

        try {
            // 请求未成功时回传ResultEntity
            if (!owner.isResultSuccess(response.toString())) {
                final ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(callback, result);
                return;
            }

            try {
                TypeToken<List<ParenthoodEntity>> type = new OverturnParenthoodTypeToken(this);

                String message = response.getString("message");
                // The parser's result replaces the empty list outright, so whatever it returns is
                // what the callback receives.
                parenthoods = JsonUtils.fromJson(message, type.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        owner.notifyCallback(callback, parenthoods);
    }
}
