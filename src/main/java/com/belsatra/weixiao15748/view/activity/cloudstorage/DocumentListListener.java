/*
 * Connects the pull-to-refresh list's refresh and load-more gestures to paged loading on
 * DocumentActivity, and follows every load request with refreshList.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

final class DocumentListListener implements XListView.XListViewListener {

    final DocumentActivity activity;
    
    DocumentListListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Offset 0 requests the list from its start.
        activity.loadList(0);
        activity.refreshList();
    }

    @Override
    public void onLoadMore() {
        // The next page starts at the number of rows the current tab's adapter already shows. With
        // no adapter yet, or an unknown tab, it starts at 0; for example, 20 shown rows load from
        // 20.
        int count = 0;
        if(activity.currentTab == 0) {
            if(activity.allAdapter != null) {
                count = activity.allAdapter.getCount();
            }
        } else if(activity.currentTab == 1) {
            if(activity.picAdapter != null) {
                count = activity.picAdapter.getCount();
            }
        } else if(activity.currentTab == 2) {
            if(activity.fileAdapter != null) {
                count = activity.fileAdapter.getCount();
            }
        }
        activity.loadList(count);
        activity.refreshList();
    }
    
}
