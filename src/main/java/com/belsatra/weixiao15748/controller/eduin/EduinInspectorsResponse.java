/*
 * Converts an inspectors reply into a callback result. A null reply gives null. A reply the
 * owner's isResultSuccess accepts has its getMessage part parsed into EduinInspectors. Any other
 * reply is parsed whole into a ResultEntity.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinInspectors;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class EduinInspectorsResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

    EduinInspectorsResponse(EduinController owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(response != null) {
            if(owner.isResultSuccess(response.toString())) {
                String data = owner.getMessage(response.toString());
                EduinInspectors eduinInspectors = JsonUtils.fromJson(data, EduinInspectors.class);
                owner.notifyCallback(callback, eduinInspectors);
            } else {
                // The callback's argument type thus depends on the outcome: EduinInspectors on
                // success, ResultEntity on failure, and null when there is no reply. The caller
                // must check which one arrived.
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(callback, result);
            }
        } else {
            owner.notifyCallback(callback, null);
        }
    }


}
