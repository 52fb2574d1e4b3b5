/*
 * Runs when the delete-video confirmation dialog closes. On confirm, it deletes the video and
 * thumbnail files, clears both paths on the lesson-send activity and refreshes the video area.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteVideoConfirmListener implements DialogInterface.OnClickListener {
    final DeleteVideoLongClickListener listener;

    DeleteVideoConfirmListener(DeleteVideoLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed for either button, but only confirm deletes anything.
        dialog.dismiss();
        // POSITIVE_RESULT is the confirm button of the dialog
        if (which == DialogHelper.POSITIVE_RESULT) {
            FileUtils.deleteFile(listener.activity.videoPath);
            FileUtils.deleteFile(listener.activity.videoThumbPath);
            // The paths are nulled after deletion so that refreshVideo sees no video attached.
            listener.activity.videoPath = null;
            listener.activity.videoThumbPath = null;
            listener.activity.refreshVideo();
        }
    }
}
