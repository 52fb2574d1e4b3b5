/*
 * Handles the result of a request made from CircleDetailActivity. Only a ResultEntity whose
 * isResult is true counts as success: it sends ACTION_FOOTPRINTS_CHANGED as a local broadcast,
 * toasts the server message and finishes the activity.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CircleDetailDeleteCallback implements ResultCallback {
    final CircleDetailActivity activity;

    CircleDetailDeleteCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity resultEntity = (ResultEntity) object;
            // A ResultEntity with isResult false falls through both branches and shows nothing.
            if (resultEntity.isResult()) {
                Intent intent = new Intent("ACTION_FOOTPRINTS_CHANGED");
                // The broadcast is sent before finish so receivers registered for this action hear
                // of the change while the screen closes.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                ToastUtils.showShortCustomText(resultEntity.getMessage());
                activity.finish();
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
