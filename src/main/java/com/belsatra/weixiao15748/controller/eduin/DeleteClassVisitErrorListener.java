/*
 * Handles a failed Volley request by ignoring the VolleyError and telling the caller's callback
 * about the failure.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteClassVisitErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        DeleteClassVisitErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// Null is the only failure value delivered, so the caller cannot see the error
        	// details.
        	controller.notifyCallback(callback, null);
        }
    }
