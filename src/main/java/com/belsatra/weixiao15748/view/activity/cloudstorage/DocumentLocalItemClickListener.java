/*
 * Opens the image or file detail screen for a tapped row in the local document list. It passes the
 * entity's fields as extras and expects a result under REQUEST_FILE_DETAILS.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

final class DocumentLocalItemClickListener implements AdapterView.OnItemClickListener {

    final DocumentLocalListActivity activity;

    DocumentLocalItemClickListener(DocumentLocalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id indexes the activity's adapter, not the view position.
        FileEntity item = (FileEntity) activity.adapter.getItem((int)id);
        // Only entries in state 1004 open details; taps on entries in any other state do nothing.
        if (item.state == 1004) {
            Intent intent = new Intent();
            // Type 1 goes to the image viewer with its url; other types go to the file viewer.
            if (item.type == 1) {
                intent.setClass(activity, FileDetailsImageActivity.class);
                intent.putExtra("url", item.url);
            } else {
                intent.setClass(activity, FileDetailsFileActivity.class);
            }

            intent.putExtra("thumb", item.thumb);
            intent.putExtra("fid", item.fid);
            // Local items carry no class, so cid is a long 0 and forCloud is false. Unlike the
            // cloud list, no isMaster or isShareToSchool extras are sent.
            intent.putExtra("cid", 0L);
            intent.putExtra("uid", item.uid);
            intent.putExtra("name", item.name);
            intent.putExtra("mime", item.mime);
            intent.putExtra("forCloud", false);
            intent.putExtra("bucket", item.bucket);
            intent.putExtra("object", item.object);
            intent.putExtra("isUpload", item.isUpload);
            intent.putExtra("type",item.type);
            activity.startActivityForResult(intent, DocumentLocalListActivity.REQUEST_FILE_DETAILS);
        }
    }

}
