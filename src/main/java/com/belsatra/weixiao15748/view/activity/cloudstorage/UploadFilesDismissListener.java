/*
 * Dialog button handler that closes the dialog for any button, without touching the
 * UploadFilesActivity it holds.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.DialogInterface;

final class UploadFilesDismissListener implements DialogInterface.OnClickListener {

    final UploadFilesActivity activity;

    UploadFilesDismissListener(UploadFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
