/*
 * Decodes the reply to SpecialActivityRequester.loadSpecialActivity. A failed reply goes to the
 * callback as a ResultEntity. A successful reply is decoded whole, not only its message part, as a
 * SpecialActivityEntity. A null reply sends null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpecialActivityEntity;

import org.json.JSONObject;

class SpecialActivityListener implements com.android.volley.Response.Listener<JSONObject> {
    final SpecialActivityRequester owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    SpecialActivityListener(SpecialActivityRequester specialActivityRequester, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = specialActivityRequester;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // This stays null when the reply is null, so the final notify sends null.
        SpecialActivityEntity entity = null;
        if (response != null) {
            if (!owner.isResultSuccess(response.toString())) {
                ResultEntity resultEntity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(callback, resultEntity);
                // Returning here keeps the shared notify below from firing a second time.
                return;
            } else {
                entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(response.toString(), SpecialActivityEntity.class);
            }
        }
        owner.notifyCallback(callback, entity);
    }
}
