/*
 * Handles the love-list reply in one of three ways. A null response gives null. A reply the loader
 * judges successful has its message extracted and parsed into a List of CircleLoveEntity. Any
 * other reply is parsed as a ResultEntity, so the listener must check which type it received.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CircleLoveEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class CircleLoveListListener implements Response.Listener<JSONObject> {

    final CircleApi loader;
    final ResultCallback listener;
    
    CircleLoveListListener(CircleApi loader, ResultCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }
    
    @Override
    public void onResponse(JSONObject response)
    {
        if(response == null)
        {
            this.loader.notifyCallback(listener, null);
            return;
        }
        if(this.loader.isResultSuccess(response.toString()))
        {
        	// The event is reported for every successful reply before parsing, even if the list
        	// turns out to be empty.
        	StatisticsManager.getInstance().report(12012);
            String jsonStr = this.loader.getMessage(response.toString());
            
            // The type token keeps the generic List element type, which Gson needs and a plain
            // class literal would lose to erasure.
            Type circleLoveListType = new CircleLoveTypeToken(this).getType();
            List<CircleLoveEntity> list = null;
            // An empty message or the literal "{}" leaves list null, so the listener gets null
            // rather than an empty list.
            if(!TextUtils.isEmpty(jsonStr) && !jsonStr.equals("{}")){
            	list = JsonUtils.fromJson(jsonStr, circleLoveListType);
            }
            loader.notifyCallback(listener, list);
        }
        else
        {
            // On failure, the whole body, not the extracted message, is parsed as a ResultEntity.
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            loader.notifyCallback(listener, result);
        }
    }

}
