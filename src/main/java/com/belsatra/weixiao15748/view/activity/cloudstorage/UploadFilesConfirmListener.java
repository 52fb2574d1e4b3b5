/*
 * Returns the files ticked in UploadFilesActivity to the caller as a RESULT_OK result under the
 * extra "list", then closes the screen.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;

import java.util.ArrayList;

final class UploadFilesConfirmListener implements View.OnClickListener {

    final UploadFilesActivity activity;

    UploadFilesConfirmListener(UploadFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<FileInfoEntity> results = new ArrayList<>();
        for (FileInfoEntity info : activity.fileInfos) {
            if (info.selected) {
                results.add(info);
            }
        }

        Intent intent = new Intent();
        // The list is empty when nothing was ticked, and the results keep the order of fileInfos.
        intent.putExtra("list", results);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
