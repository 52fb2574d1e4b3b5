/*
 * Long-press handler for the upload list that asks for delete confirmation on rows in certain task
 * states.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;
import android.widget.AdapterView;

final class UploadListLongClickListener implements AdapterView.OnItemLongClickListener {

    final UploadListActivity activity;

    UploadListLongClickListener(UploadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        int state = activity.documents.get((int) id).state;

        // Only states 1000, 1001, 1005 and 1006 can be deleted. Returning false leaves the long
        // press unconsumed.
        if ((state == 1000) || (state == 1001)
                || (state == 1005) || (state == 1006)) {
            activity.confirmDelete(id);
        }

        return false;
    }

}
