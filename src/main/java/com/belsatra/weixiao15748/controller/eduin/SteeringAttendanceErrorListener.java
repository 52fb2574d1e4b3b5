/*
 * Handles a failed Volley request by discarding the VolleyError and notifying the caller of the
 * failure.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SteeringAttendanceErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        SteeringAttendanceErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// Null is the failure value, matching the success listener's result for a null body.
        	controller.notifyCallback(callback, null);
        }
    }
