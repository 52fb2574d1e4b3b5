/*
 * Receives the browse record list for BrowseRecordListActivity and stores it on the activity. It
 * then pushes the list into the adapter and redraws the list, or shows the network error tip when
 * the result is null.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;

import java.util.ArrayList;

class BrowseRecordListCallback implements ResultCallback {
    final BrowseRecordListActivity activity;

    BrowseRecordListCallback(BrowseRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // Runs before the branch, so the loading layout goes away on both success and failure.
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            // Any non-null result is cast to the record list; the activity field and the adapter
            // hold the same list object.
            activity.records = (ArrayList<BrowseRecordEntity>) object;
            activity.adapter.setRecords(activity.records);
            activity.adapter.notifyDataSetChanged();
            activity.hideTipsView();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
