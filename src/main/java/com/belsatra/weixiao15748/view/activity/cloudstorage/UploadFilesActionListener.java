/*
 * Click handler that makes UploadFilesActivity show its upload dialog, whichever view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

final class UploadFilesActionListener implements View.OnClickListener {

    final UploadFilesActivity activity;

    UploadFilesActionListener(UploadFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showUploadDialog();
    }

}
