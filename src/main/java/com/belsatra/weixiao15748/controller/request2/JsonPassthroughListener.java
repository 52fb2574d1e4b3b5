/*
 * Success listener that turns the response back into a string and passes it, with the controller
 * and callback, to NewsController's static news-entity delivery. No parsing or caching happens in
 * this class.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class JsonPassthroughListener implements Response.Listener<JSONObject> {

    JsonPassthroughListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        NewsController.deliverNewsEntityFor(controller, response.toString(), callback);
    }
}
