/*
 * Handles the reply to the browse-record load for BrowseRecordAllListActivity: it hides the
 * loading layout, then either stores the nooop and viewed lists on the activity and calls
 * showRecords, or shows the network-or-server error in the tips view.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordAllListEntity;

class BrowseRecordAllListCallback implements ResultCallback {

    final BrowseRecordAllListActivity activity;

    BrowseRecordAllListCallback(BrowseRecordAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        // Any reply that is not a BrowseRecordAllListEntity, null included, is treated as a
        // failure.
        if (object instanceof BrowseRecordAllListEntity) {
            BrowseRecordAllListEntity browseRecordAllListEntity = (BrowseRecordAllListEntity) object;
            activity.unBrowseRecords = browseRecordAllListEntity.nooop;
            activity.browseRecords = browseRecordAllListEntity.viewed;
            activity.showRecords();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
