/*
 * Confirm-dialog handler that deletes the local task for the FileEntity captured at creation when
 * the positive button is chosen.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

final class DocumentLocalDeleteListener implements DialogInterface.OnClickListener {

    final DocumentLocalListActivity activity;
    final FileEntity entity;
    
    DocumentLocalDeleteListener(DocumentLocalListActivity activity, FileEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        // Any other button deletes nothing, and the dialog is dismissed in both cases.
        if (which == DialogHelper.POSITIVE_RESULT) {
            CloudFileManager.getInstance().deleteLocalTask(entity);
        }
        di.dismiss();
    }

}
