/*
 * Handles a failed Volley request by dropping the VolleyError and passing a failure result to the
 * caller.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class NotificationMessageErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        NotificationMessageErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// The callback receives null rather than the error, so the failure cause is not passed
        	// on.
        	controller.notifyCallback(callback, null);
        }
    }
