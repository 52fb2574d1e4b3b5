/*
 * Routes clicks on the inspector avatar screen by view id: camera and photo start capturing or
 * picking an image, and done uploads the chosen avatar through EduinController, whose reply goes
 * to AvatarUploadCallback. Other view ids are ignored.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class AvatarClickListener implements View.OnClickListener {

    final EduinSetInspectorAvatarActivity activity;

    AvatarClickListener(EduinSetInspectorAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        if (viewId == R.id.btn_camera) {
            // Keeps the Uri returned by captureToUri in activity.imageUri, where other activity
            // code can read it.
            activity.imageUri = ImageUtils.captureToUri(activity, 12);
        } else if (viewId == R.id.btn_photo) {
            ImageUtils.openImageFolder(activity);
        } else if (viewId == R.id.btn_done) {
            // A chosen avatar path is required; without one only a tip toast appears and no
            // request is sent.
            if (activity.avatarPath == null) {
                ToastUtils.showShortCustomRes(R.string.tip_please_set_avatar);
            } else {
                activity.loadingDialog.show();
                EduinController.getInstance().uploadInspectorAvatar(activity.userId, activity.avatarPath, new AvatarUploadCallback(this));
            }
        }
    }
}
