/*
 * Parses a successful space profile response with controller.parseSpaceProfile and sends the
 * entity to the callback; an unsuccessful result is reported as null rather than as a
 * ResultEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.SpaceProfileEntity;

import org.json.JSONObject;

class SpaceProfileResponseListener implements Response.Listener<JSONObject> {
    final SpaceController controller;
    final ResultCallback callback;

    SpaceProfileResponseListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (controller.isResultSuccess(response.toString())) {
            // The flag is true here and false in SpaceProfileCacheErrorListener's cache fallback.
            SpaceProfileEntity entity = controller.parseSpaceProfile(response, true);
            controller.notifyCallback(callback, entity);
        } else {
            // No ResultEntity is built on this path.
            controller.notifyCallback(callback, null);
        }
    }
}
