/*
 * Handles the reply for one page of browse records. A BrowseNewsRecordEntity goes to
 * BrowseRecordListActivity.onPageLoaded together with the record type, and then the tip view is
 * hidden. Any other result, null included, shows the network error tip, ends the refresh and hides
 * the loading layout.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.BrowseNewsRecordEntity;

class BrowseRecordDetailCallback implements ResultCallback {
    final BrowseRecordListActivity activity;
    /**
     * Passed unchanged to onPageLoaded so that the activity can tell which kind of record the page
     * belongs to.
     */
    final int recordType;

    BrowseRecordDetailCallback(BrowseRecordListActivity activity, int recordType) {
        this.activity = activity;
        this.recordType = recordType;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof BrowseNewsRecordEntity) {
            BrowseNewsRecordEntity detail = (BrowseNewsRecordEntity) object;
            activity.onPageLoaded(recordType, detail);
            activity.hideTipsView();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
            activity.finishRefresh();
            activity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
