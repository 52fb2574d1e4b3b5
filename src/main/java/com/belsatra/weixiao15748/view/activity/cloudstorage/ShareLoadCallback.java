/*
 * Receives the list of share targets for ShareActivity and shows it in a fresh adapter, or shows
 * an error toast when no result arrived.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.adapter.ShareListAdapter;

import java.util.ArrayList;

final class ShareLoadCallback implements ResultCallback {

    final ShareActivity activity;

    ShareLoadCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            // The result is cast to an ArrayList without a check, and a new adapter replaces any
            // earlier one.
            activity.shareList = (ArrayList)result;
            activity.shareAdapter = new ShareListAdapter(activity, activity.shareList);
            activity.schoolListView.setAdapter(activity.shareAdapter);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The loading overlay is hidden on success and on failure.
        activity.loadingLayout.setVisibility(View.GONE);
    }

}
