/*
 * Builds an EduinQuestionWapper from a successful response. The body is logged and narrowed with
 * controller.getMessage, and the message's "interractions" and "inspectors" strings are parsed
 * into an EduinQuestionListEntity and a List<EduinInspectors>. The wrapper is created only after
 * both keys are read, so a missing key or a message that is not JSON leaves the result null. The
 * callback is notified at the end with the wrapper or with null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinInspectors;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionListEntity;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionWapper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class EduinQuestionSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;

        EduinQuestionSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject object) {
            // Null stays the result for a null body or any JSONException, and that null is what
            // reaches the callback.
            EduinQuestionWapper result = null;
            if (object != null) {
                LogUtils.d("EduinController", "requestEduinInteraction SUCCESS  RES=" + object.toString());
                String message = controller.getMessage(object.toString());
                try {
                    // getString throws JSONException when the key is absent, which skips wrapper
                    // creation.
                    String interractions = new JSONObject(message).getString("interractions");
                    // The message is parsed a second time here instead of reusing the object built
                    // for "interractions".
                    String inspectors = new JSONObject(message).getString("inspectors");
                    EduinQuestionListEntity resultEntity = null;
                    List<EduinInspectors> inspectorsEntity = null;
                    // An empty string or the literal "{}" leaves this part null while the wrapper
                    // is still built. For example, inspectors "{}" yields a wrapper with
                    // interactions set and inspectors null.
                    if (!TextUtils.isEmpty(interractions) && !interractions.equals("{}")) {
                        resultEntity = JsonUtils.fromJson(interractions, EduinQuestionListEntity.class);
                    }
                    if (!TextUtils.isEmpty(inspectors) && !inspectors.equals("{}")) {
                        // The TypeToken subclass supplies the element type, so Gson builds
                        // EduinInspectors objects rather than generic maps.
                        inspectorsEntity = JsonUtils.fromJson(inspectors, new EduinInspectorsListType().getType());
                    }
                    result = new EduinQuestionWapper();
                    result.setInterractions(resultEntity);
                    result.setInspectors(inspectorsEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This runs after the try block, so a caught exception still produces one
            // notification, carrying null.
            controller.notifyCallback(callback, result);
        }
    }
