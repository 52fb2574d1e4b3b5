/*
 * Converts a mail-detail reply for RequestManager into a callback result. On a success status, the
 * extracted message is parsed into a MailDetailEntity. On any other status, the full body becomes
 * a ResultEntity. A null response gives null, so callers distinguish the three outcomes by the
 * type of the result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.MailDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class MailDetailJsonListener implements Response.Listener<JSONObject> {

    final RequestManager manager;
    final ResultCallback callback;

    MailDetailJsonListener(RequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (this.manager.isResultSuccess(response.toString())) {
                MailDetailEntity entity = JsonUtils.fromJson(this.manager.getMessage(response.toString()), MailDetailEntity.class);
                this.manager.notifyCallback(this.callback, entity);
            } else {
                // The whole response is parsed here, not getMessage, because the status fields sit
                // at the top level of the body.
                ResultEntity res = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.manager.notifyCallback(this.callback, res);
            }
        } else {
            this.manager.notifyCallback(this.callback, null);
        }
    }
}
