/*
 * Handles a failed Volley request by ignoring the VolleyError and reporting failure to the caller.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteEduinReplyErrorListener implements Response.ErrorListener {
        final EduinController controller;
        final ResultCallback callback;

        DeleteEduinReplyErrorListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        	// The callback gets null, which is also what the other error listeners in this package
        	// send.
        	controller.notifyCallback(callback, null);
        }
    }
