/*
 * Handles a failed Volley request by discarding the VolleyError and reporting the failure to the
 * caller.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteClassPatrolErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        DeleteClassPatrolErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// The callback receives null on failure, the same value the success listeners send for
        	// a null body.
        	controller.notifyCallback(callback, null);
        }
    }
