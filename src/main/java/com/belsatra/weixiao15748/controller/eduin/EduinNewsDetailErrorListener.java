/*
 * Handles a failed Volley request by discarding the VolleyError and notifying the caller of the
 * failure.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduinNewsDetailErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        EduinNewsDetailErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// Null is passed as the result, so the caller learns only that the request failed.
        	controller.notifyCallback(callback, null);
        }
    }
