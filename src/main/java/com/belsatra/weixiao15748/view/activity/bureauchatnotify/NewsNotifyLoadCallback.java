/*
 * Applies the result of a news list request for one page offset. Offset 0 is a first-page load and
 * any other offset is an appended page.
 */
package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.BureauNewsNotifyEntity;

class NewsNotifyLoadCallback implements ResultCallback {
    final BureauNewsNotifyListActivity activity;
    final int pageIndex;

    NewsNotifyLoadCallback(BureauNewsNotifyListActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onCallback(Object item) {
        activity.loadingLayout.setVisibility(View.GONE);
        // A non-null result is cast to BureauNewsNotifyEntity, so the loader must deliver that
        // type. Only a first-page load also marks the items read.
        if (item != null) {
            activity.setNewsEntity((BureauNewsNotifyEntity) item, pageIndex);
            if (pageIndex == 0) {
                activity.markNewsRead((BureauNewsNotifyEntity) item);
            }
        } else {
            // A failed first page replaces the list with a tips view, while a failed later page
            // keeps the shown items and only toasts.
            if (pageIndex == 0) {
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }
        // Runs on both paths, so the pull or load-more indicator always stops.
        activity.stopListRefresh();
    }
}
