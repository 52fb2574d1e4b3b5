/*
 * Success listener for a FileController request that parses the entire reply into a ResultEntity
 * and passes it to the caller's ResultCallback via notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultJsonListener implements Response.Listener<JSONObject> {
    final FileController controller;
    final ResultCallback callback;

    ResultJsonListener(FileController controller, ResultCallback resultCallback) {
        this.controller = controller;
        this.callback = resultCallback;
    }

    @Override
	public void onResponse(JSONObject response) {
        // Unlike the SocialController listeners, this one does not test for a null response before
        // calling toString.
        ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        this.controller.notifyCallback(this.callback, entity);
    }
}
