/*
 * Handles the reply to posting a mail reply for RequestManager. On a success status, the extracted
 * message is parsed into the nested MailDetailEntity.ReplyList type. Otherwise the whole body
 * becomes a ResultEntity that carries the server status.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.MailDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class MailReplyListJsonListener implements Response.Listener<JSONObject> {
    final RequestManager manager;
    final ResultCallback callback;

    MailReplyListJsonListener(RequestManager manager, ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (this.manager.isResultSuccess(response.toString())) {
            // The target is the nested ReplyList class, not MailDetailEntity itself, so the caller
            // receives only the reply list.
            MailDetailEntity.ReplyList entity = (MailDetailEntity.ReplyList) JsonUtils.fromJson(this.manager.getMessage(response.toString()), MailDetailEntity.ReplyList.class);
            this.manager.notifyCallback(this.callback, entity);
        } else {
            // The full body is parsed so that the top-level status fields fill the ResultEntity.
            ResultEntity res = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.manager.notifyCallback(this.callback, res);
        }
    }
}
