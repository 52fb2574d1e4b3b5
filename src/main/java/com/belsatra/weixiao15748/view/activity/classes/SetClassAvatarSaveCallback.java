/*
 * Finishes the avatar upload and always closes the loading dialog first. Success reports a
 * statistics event, returns RESULT_OK, shows a success tip and finishes. Failure shows the server
 * message, and null shows the network error.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class SetClassAvatarSaveCallback implements ResultCallback {

    /**
     * Holds the click listener that started the upload; the activity is reached through its
     * activity field.
     */
    final SetClassAvatarClickListener clickListener;

    SetClassAvatarSaveCallback(SetClassAvatarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCallback(Object entity) {
        this.clickListener.activity.loadingDialog.dismiss();

        if (entity != null) {
            ResultEntity result = (ResultEntity) entity;
            if (result.isResult()) {
                StatisticsManager.getInstance().report(8006);

                // 递交头像成功
                this.clickListener.activity.setResult(Activity.RESULT_OK);
                ToastUtils.showShortCustomRes(R.string.tip_set_avatar_ok);
                this.clickListener.activity.finish();
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
