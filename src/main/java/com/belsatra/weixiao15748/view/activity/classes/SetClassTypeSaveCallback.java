/*
 * Handles the class-type save result: success shows a saved tip, returns RESULT_OK and finishes;
 * failure shows the server message and keeps the screen open; null shows the network error.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class SetClassTypeSaveCallback implements ResultCallback {

    /**
     * The activity is reached through the click listener that made the request.
     */
    final SetClassTypeClickListener clickListener;

    SetClassTypeSaveCallback(SetClassTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCallback(Object entity) {
        if (entity != null) {
            ResultEntity result = (ResultEntity) entity;
            if (result.isResult()) {
                ToastUtils.showShortCustomRes(R.string.save_success);
                this.clickListener.activity.setResult(Activity.RESULT_OK);
                this.clickListener.activity.finish();
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
