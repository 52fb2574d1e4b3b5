/*
 * Handles the reply to removing a like. The message is toasted; on success the like count falls by
 * one, the liked flag resets to 0 and the like view is redrawn.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class EduinClassDetailUnloveCallback implements ResultCallback {
    final EduinClassDetailActivity activity;

    EduinClassDetailUnloveCallback(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity selfResult = (ResultEntity) object;
            ToastUtils.showShortCustomText(selfResult.getMessage());

            // On a false result the count and the flag stay unchanged.
            if (selfResult.isResult()) {
                activity.detail.loves = activity.detail.loves - 1;
                activity.detail.loved = 0;
                activity.updateLoveView();
            }
            else {
                ToastUtils.showShortCustomText(selfResult.getMessage());
            }
        }
        else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The progress dialog is dismissed whatever kind of reply arrived.
        activity.progressDialog.dismiss();
    }

}
