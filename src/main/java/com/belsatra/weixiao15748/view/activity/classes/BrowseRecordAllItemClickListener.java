/*
 * Opens the user profile screen for a tapped browse-record row, passing the row's uid under the
 * extra key "extra_uid_prifile". The list activity serves as the Intent context and starts the
 * screen.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class BrowseRecordAllItemClickListener implements AdapterView.OnItemClickListener {

    final BrowseRecordAllListActivity activity;

    BrowseRecordAllItemClickListener(BrowseRecordAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
        BrowseRecordEntity entity = (BrowseRecordEntity) parent.getItemAtPosition(position);
        // Rows that give null or a uid of zero or below are ignored, so tapping them does nothing.
        if (entity != null && entity.uid >0) {
            Intent intent = new Intent(activity, UserProfileActivity.class);
            intent.putExtra("extra_uid_prifile", entity.uid);
            activity.startActivity(intent);
        }

    }
}
