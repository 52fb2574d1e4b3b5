/*
 * Pull-to-refresh on the detail list reloads the whole detail through loadDetail.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class MailDetailRefreshListener implements XListView.XListViewListener {

    final MailDetailActivity activity;

    MailDetailRefreshListener(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDetail();
    }

    @Override
    public void onLoadMore() {
    }
}
