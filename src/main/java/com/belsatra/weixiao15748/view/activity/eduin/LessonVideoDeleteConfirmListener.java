/*
 * Handles the delete-video confirmation dialog opened by LessonVideoLongClickListener. On confirm
 * it removes the recorded files and clears the activity's paths.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class LessonVideoDeleteConfirmListener implements DialogInterface.OnClickListener {
    final LessonVideoLongClickListener parent;

    LessonVideoDeleteConfirmListener(LessonVideoLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed whichever button was pressed, so cancelling only closes it.
        dialog.dismiss();
        // delete the video and its thumbnail on confirm
        if (which == DialogHelper.POSITIVE_RESULT) {
            FileUtils.deleteFile(parent.activity.videoPath);
            FileUtils.deleteFile(parent.activity.thumbnailPath);
            // Both paths are nulled after the files are deleted, and refreshVideo then rebuilds
            // the video area from this cleared state.
            parent.activity.videoPath = null;
            parent.activity.thumbnailPath = null;
            parent.activity.refreshVideo();
        }
    }
}
