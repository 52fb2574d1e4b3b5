/*
 * Connects pull-to-refresh on the personnel list to the activity's loadContacts method.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class PersonnelRefreshListener implements XListView.XListViewListener {
    final EduinPersonnelListActivity activity;

    PersonnelRefreshListener(EduinPersonnelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadContacts();
    }

    @Override
    public void onLoadMore() {

    }

}
