/*
 * Acts on the avatar source picked in a dialog: item 0 starts a camera capture and keeps the
 * returned URI in cropSourceUri on the activity, item 1 opens the image folder, and any other
 * index does nothing.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;

class EditClassDetailAvatarDialogListener implements DialogInterface.OnClickListener {

    final EditClassDetailActivity activity;

    EditClassDetailAvatarDialogListener(EditClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.cropSourceUri = ImageUtils.captureToUri(activity, 12);
        } else if (which == 1) {
            ImageUtils.openImageFolder(activity);
        }
    }

}
