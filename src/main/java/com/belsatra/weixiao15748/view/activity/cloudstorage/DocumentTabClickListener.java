/*
 * Maps the three tab labels to tab indexes 0, 1 and 2 on DocumentActivity and switches to the
 * chosen tab.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.R;

final class DocumentTabClickListener implements View.OnClickListener {
    
    final DocumentActivity activity;
    
    DocumentTabClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_document_all) {
            activity.currentTab = 0;
        } else if (id == R.id.tv_document_pic) {
            activity.currentTab = 1;
        } else if (id == R.id.tv_document_file) {
            activity.currentTab = 2;
        }
        // An unknown view keeps the current tab but still calls switchTab with it.
        activity.switchTab(activity.currentTab);
    }
    
}
