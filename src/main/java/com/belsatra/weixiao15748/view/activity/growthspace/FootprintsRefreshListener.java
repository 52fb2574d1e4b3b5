/*
 * Drives loading for the footprints list. Refresh asks for offset 0, and load-more asks from the
 * number of items already stored. It asks from 0 while the entity, its data or its list is still
 * missing.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class FootprintsRefreshListener implements XListView.XListViewListener {
    final FootprintsActivity activity;

    FootprintsRefreshListener(FootprintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        int from = 0;
        if (!(this.activity.entity == null || this.activity.entity.data == null || this.activity.entity.data.list == null)) {
            from = this.activity.entity.data.list.size();
        }
        this.activity.loadPage(from);
    }
}
