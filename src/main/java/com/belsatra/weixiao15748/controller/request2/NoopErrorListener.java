/*
 * Volley error listener that ignores every error; unlike the other error listeners here, it
 * notifies no callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoopErrorListener implements Response.ErrorListener {
    final SpaceController controller;

    NoopErrorListener(SpaceController controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
