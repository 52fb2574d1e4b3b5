/*
 * Handles a failed Volley request by ignoring the VolleyError and notifying the caller of the
 * failure.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class LectureRecordErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        LectureRecordErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// Null matches what LectureRecordSuccessListener sends when the body is null.
        	controller.notifyCallback(callback, null);
        }
    }
