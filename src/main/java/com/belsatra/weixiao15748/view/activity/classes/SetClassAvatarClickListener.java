/*
 * Handles the avatar screen's buttons: camera and gallery start picking an image, and done uploads
 * the chosen avatar for this class and the current user behind the loading dialog.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

class SetClassAvatarClickListener implements View.OnClickListener {

    final SetClassAvatarActivity activity;

    SetClassAvatarClickListener(SetClassAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_camera:
                // The Uri returned by captureToUri is stored on the activity.
                this.activity.imageUri = ImageUtils.captureToUri(this.activity, 12);
                break;
            case R.id.btn_photo:
                ImageUtils.openImageFolder(this.activity);
                break;
            case R.id.btn_done:
                // Without an avatar path nothing is sent and a tip asks for one; the save callback
                // gets this listener and reaches the activity through it.
                if (this.activity.avatarPath == null) {
                    ToastUtils.showShortCustomRes(R.string.tip_please_set_logo);
                } else {
                    this.activity.loadingDialog.show();
                    // 递交头像
                    MyClassController.getInstance().setClassAvatar(this.activity.cid, UserSession.getInstance()
                            .getUid(), this.activity.avatarPath, new SetClassAvatarSaveCallback(this));
                }
                break;
        }
    }

}
