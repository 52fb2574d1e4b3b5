/*
 * Handles the image source dialog on the inspector edit screen: item 0 starts a camera capture
 * whose Uri goes to activity.imageUri, item 1 opens the image folder, and other indexes do
 * nothing.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;

class InspectorEditDialogListener implements DialogInterface.OnClickListener {

    final EduInspectorEditActivity activity;

    InspectorEditDialogListener(EduInspectorEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.imageUri = ImageUtils.captureToUri(activity, 12);
        } else if (which == 1) {
            ImageUtils.openImageFolder(activity);
        }
    }
}
