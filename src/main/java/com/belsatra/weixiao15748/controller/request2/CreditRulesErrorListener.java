/*
 * Reports every Volley error to the callback as null through ContactsController's notifyCallback,
 * so callers cannot tell kinds of failure apart.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CreditRulesErrorListener implements Response.ErrorListener {

    final ContactsController controller;
    final ResultCallback callback;

    CreditRulesErrorListener(ContactsController controller,
            final ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }

}
