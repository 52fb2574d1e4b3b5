/*
 * Handles the avatar upload reply for AvatarClickListener and reaches the activity through it. A
 * non-null result is cast to ResultEntity and its message is toasted. Success then calls
 * saveAvatar, while failure or a null result closes the loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class AvatarUploadCallback implements ResultCallback {

    final AvatarClickListener parent;

    AvatarUploadCallback(AvatarClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCallback(Object result) {

        if (result != null) {
            ResultEntity entity = (ResultEntity) result;

            ToastUtils.showShortCustomText(entity.getMessage());

            // On success the loading dialog is left showing here; only the failure and null
            // branches dismiss it.
            if (entity.isResult()) {
                parent.activity.saveAvatar();
            } else {
                parent.activity.loadingDialog.dismiss();
            }
        } else {
            parent.activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
