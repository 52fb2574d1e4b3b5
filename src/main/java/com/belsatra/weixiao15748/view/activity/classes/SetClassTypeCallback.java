/*
 * Stores a loaded list of class types on the activity and renders them; a ResultEntity shows its
 * message and null shows the network error, and neither renders anything.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

class SetClassTypeCallback implements ResultCallback {

    final SetClassTypeActivity activity;

    SetClassTypeCallback(SetClassTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object entity) {
        if (entity != null) {
            if (entity instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity) entity).getMessage());
            } else {
                // renderTypes reads classTypes, so the list must be set before it runs.
                this.activity.classTypes = (List) entity;

                this.activity.renderTypes();
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
