/*
 * Handles a failed Volley request by ignoring the VolleyError and reporting the failure through
 * the controller.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SupervisoryRecordErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        SupervisoryRecordErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// The callback gets null, so the error's cause is not available to the caller.
        	controller.notifyCallback(callback, null);
        }
    }
