/*
 * Success listener that extracts the message part of a JSON response through the controller. It
 * delivers that part to the callback as a plain string, without checking for success or parsing it
 * into an entity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class StringParsingJsonListener implements Response.Listener<JSONObject> {

    StringParsingJsonListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        String result = controller.getMessage(response.toString());

        controller.notifyCallback(callback, result);
    }
}
