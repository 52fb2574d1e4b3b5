/*
 * Turns an ad response into a CircleAdEntity and passes it to the listener through the loader. It
 * does this by converting the JSONObject back to a string and parsing that with JsonUtils. A null
 * response gives a null result, the same as CircleAdErrorListener sends on failure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CircleAdEntity;

import org.json.JSONObject;

class CircleAdListener implements Response.Listener<JSONObject> {

    final CircleApi loader;
    final ResultCallback listener;
    
    CircleAdListener(CircleApi loader, ResultCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }
    
    @Override
    public void onResponse(JSONObject response)
    {
        if(response != null)
        {
        	// No success check is made, so any non-null body is parsed as an ad entity.
        	CircleAdEntity result = JsonUtils.fromJson(response.toString(), CircleAdEntity.class);
            this.loader.notifyCallback(listener, result);
        }
        else
        {
            this.loader.notifyCallback(listener, null);
        }
    }
    
}
