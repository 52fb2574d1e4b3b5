/*
 * Success side of ClassManager.loadPrivacy: when isResultSuccess accepts the reply, its message
 * string is read as a JSON array of UserProfileListEntity through a Gson type token, and the list
 * or null goes to the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.UserProfileListEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class UserProfileListResponseListener implements Response.Listener<JSONObject> {
    final ClassManager controller;
    final ResultCallback callback;

    UserProfileListResponseListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject result) {
        ArrayList<UserProfileListEntity> listdata = null;
        try {
            // Unlike the other listeners, this one does not turn a rejected reply into a
            // ResultEntity; the callback simply gets null.
            if(this.controller.isResultSuccess(result.toString())) {
                try {
                    Type userProfileListType = new UserProfileListTypeToken(this).getType();
                    String s = result.getString("message");
                    // An empty message or "{}" means no entries and leaves the list null rather
                    // than empty.
                    if(!TextUtils.isEmpty(s) && !s.equals("{}")) {
                        listdata = (ArrayList)JsonUtils.fromJson(s, userProfileListType);
                    }
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        this.controller.notifyCallback(this.callback, listdata);
    }
}
