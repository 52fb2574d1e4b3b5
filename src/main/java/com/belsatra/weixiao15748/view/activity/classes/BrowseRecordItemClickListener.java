/*
 * Opens the profile of the user behind a tapped browse-record row. The source list depends on the
 * list activity's type: its records list in single mode, otherwise the list inside newsRecord.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class BrowseRecordItemClickListener implements AdapterView.OnItemClickListener{

    final BrowseRecordListActivity activity;

    BrowseRecordItemClickListener(BrowseRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Zero stays the default, and only a positive uid opens a profile, so a row whose uid is
        // zero or negative does nothing.
        long uid = 0;
        if (activity.type == BrowseRecordListActivity.TYPE_SINGLE) {
            // The row id, cast to int, indexes the list, not the adapter position.
            uid = ((BrowseRecordEntity) activity.records.get((int)id)).uid;
        } else {
            uid = activity.newsRecord.list.get((int)id).uid;
        }
        if (uid > 0) {
            Intent intent = new Intent(activity, UserProfileActivity.class);
            intent.putExtra("extra_uid_prifile", uid);
            activity.startActivity(intent);
        }
    }

}
