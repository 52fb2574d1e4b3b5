/*
 * Reports any failed body chart list request to its ResultCallback as a null result, through the
 * controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class BodyChartListErrorListener implements Response.ErrorListener {
    final SpaceController controller;
    final ResultCallback callback;

    BodyChartListErrorListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Error details are discarded; null is also what the matching response listener sends when
        // no response arrives.
        controller.notifyCallback(callback, null);
    }
}
