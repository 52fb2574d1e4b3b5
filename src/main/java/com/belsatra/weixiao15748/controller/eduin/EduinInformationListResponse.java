/*
 * Parses an information-list reply into a List of EduinWebViewEntity, stores it in
 * owner.eduinWebViews and hands it to the callback. Every path ends in one notifyCallback call.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinWebViewEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class EduinInformationListResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

    EduinInformationListResponse(EduinController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Starting from an empty list means a null reply, or a "{}" payload, reaches the callback
        // as an empty list instead of null.
        List<EduinWebViewEntity> eduinWebViewList = new ArrayList<EduinWebViewEntity>();
        if(response != null) {
            LogUtils.d("EduinController", "requestEduinInformation SUCCESS  RES="+response.toString());
            String data = owner.getMessage(response.toString());

            Type listType = new EduinWebViewListTypeToken(this).getType();
            // A "{}" payload is an empty object, not a JSON array, so it is not parsed with the
            // list type. In that case owner.eduinWebViews keeps whatever it held before.
            if(!"{}".equals(data)) {
                eduinWebViewList = JsonUtils.fromJson(data, listType);
                // Only a parsed payload replaces the owner's shared list, which other code on the
                // owner can read later.
                owner.eduinWebViews = eduinWebViewList;
            }
        }

        owner.notifyCallback(callback, eduinWebViewList);
    }

}
