/*
 * Handles a failed Volley request by dropping the VolleyError and notifying the caller of the
 * failure.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteSuperviseErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        DeleteSuperviseErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// Only null reaches the callback, so no error details are passed on.
        	controller.notifyCallback(callback, null);
        }
    }
