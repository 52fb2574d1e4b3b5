package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * Reports a list on success, a ResultEntity on failure, or null when there is no response.
 */
class SubordinateListResponseListener implements Response.Listener<JSONObject> {
    final HomeworkController dataController;
    final ResultCallback callback;

    SubordinateListResponseListener(HomeworkController dataController, ResultCallback callback) {
        this.dataController = dataController;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(response != null) {
            if(this.dataController.isResultSuccess(response.toString())) {
                // The type token gives the parser the element type of the list.
                Type type = new DepartmentListTypeToken(this).getType();
                List list = JsonUtils.fromJson(this.dataController.getMessage(response.toString()), type);
                this.dataController.notifyCallback(this.callback, list);
            }
            else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.dataController.notifyCallback(this.callback, result);
            }
        }
        else {
            // A null response is reported to the callback as null.
            this.dataController.notifyCallback(this.callback, null);
        }
    }
}
