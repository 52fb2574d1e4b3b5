/*
 * Handles the exit dialog's buttons. The dialog is closed for every button, and only the positive
 * result deletes the recorded video file and finishes the upload activity.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class VideoUploadExitDialogListener implements DialogInterface.OnClickListener {
    final VideoUploadActivity activity;

    VideoUploadExitDialogListener(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        // Any other id, such as the negative button, only closes the dialog and keeps both the
        // file and the screen.
        if (id == DialogHelper.POSITIVE_RESULT) {
            FileUtils.deleteFile(activity.videoPath);
            activity.finish();
        }
    }
}
