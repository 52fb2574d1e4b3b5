/*
 * Opens a detail screen for a tapped cloud file. It picks the file from whichever of the
 * activity's three lists matches the current tab and stores it as the activity's selectedFile. It
 * then launches an image or a generic file detail activity for a result, passing the file's fields
 * as extras.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class DocumentItemClickListener implements AdapterView.OnItemClickListener {

    final DocumentActivity activity;

    DocumentItemClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter row id, not the view position, indexes the list. Tabs 0, 1 and 2 map to the
        // all, picture and file lists, and any other tab value leaves the previous selection in
        // place.
        if (activity.currentTab == 0) {
            activity.selectedFile = activity.allList.list.get((int) id);
        } else if (activity.currentTab == 1) {
            activity.selectedFile = activity.picList.list.get((int) id);
        } else if (activity.currentTab == 2) {
            activity.selectedFile = activity.fileList.list.get((int) id);
        }

        Intent intent = new Intent();
        // Type 1 files open the image viewer, which is the only one that also gets the url; every
        // other type goes to the file viewer.
        if (activity.selectedFile.type == 1) {
            intent.setClass(activity, FileDetailsImageActivity.class);
            intent.putExtra("url", activity.selectedFile.url);
        } else {
            intent.setClass(activity, FileDetailsFileActivity.class);
        }

        intent.putExtra("thumb", activity.selectedFile.thumb);
        intent.putExtra("fid", activity.selectedFile.fid);
        intent.putExtra("cid", activity.classId);
        intent.putExtra("uid", activity.selectedFile.uid);
        intent.putExtra("name", activity.selectedFile.name);
        intent.putExtra("mime", activity.selectedFile.mime);
        // forCloud true marks a launch from the cloud listing, unlike the local list, which passes
        // false and a cid of 0.
        intent.putExtra("forCloud", true);
        intent.putExtra("type", activity.selectedFile.type);
        intent.putExtra("bucket", activity.selectedFile.bucket);
        intent.putExtra("object", activity.selectedFile.object);
        intent.putExtra("isUpload", activity.selectedFile.isUpload);
        intent.putExtra("isMaster", activity.isMaster);
        intent.putExtra("isShareToSchool", activity.isShareToSchool);

        // The result comes back to DocumentActivity under REQUEST_FILE_DETAILS.
        activity.startActivityForResult(intent, DocumentActivity.REQUEST_FILE_DETAILS);

    }

}
