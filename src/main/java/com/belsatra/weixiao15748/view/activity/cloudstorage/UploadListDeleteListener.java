/*
 * Confirm-dialog handler that, on the positive button, removes from CloudFileManager the upload
 * task at the captured row index. It closes the dialog for any button.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

final class UploadListDeleteListener implements DialogInterface.OnClickListener {

    final UploadListActivity activity;
    final long position;

    UploadListDeleteListener(UploadListActivity activity, long position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            // The index is read from documents at click time, so the list must still hold that row
            // when the dialog is answered.
            FileEntity entity = activity.documents.get((int) position);
            CloudFileManager.getInstance().removeTask(entity);
        }
        di.dismiss();
    }

}
