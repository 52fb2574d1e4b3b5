/*
 * Handles taps on the upload popup's four entries, each of which starts a different screen, and
 * closes the popup after any tap.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;

final class DocumentPopupClickListener implements View.OnClickListener {

    final DocumentActivity activity;

    DocumentPopupClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The picture and file pickers receive the current class id as cid, and the picture folder
        // screen is also given type 1. The upload list and local list screens get no extras.
        if (id == R.id.ll_document_popup_pic) {
            Intent intent = new Intent(activity, ImageFolderActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("cid", activity.classId);
            activity.startActivity(intent);
        } else if (id == R.id.ll_document_popup_file) {
            Intent intent = new Intent(activity, UploadFilesActivity.class);
            intent.putExtra("cid", activity.classId);
            activity.startActivity(intent);
        } else if (id == R.id.ll_document_popup_list) {
            Intent intent = new Intent(activity, UploadListActivity.class);
            activity.startActivity(intent);
        } else if (id == R.id.ll_document_popup_local) {
            Intent intent = new Intent(activity, DocumentLocalListActivity.class);
            activity.startActivity(intent);
        }
        // The popup is dismissed even when the clicked view matches none of the ids.
        activity.popupWindow.dismiss();
    }

}
