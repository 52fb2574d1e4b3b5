/*
 * Connects the pull-to-refresh list to loadSchools. Pulling down reloads from 0, and only in type
 * 1. Load-more asks from the count of items already loaded.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ChooseSchoolRefreshListener implements XListView.XListViewListener {
    final WikiChooseSchoolActivity activity;

    ChooseSchoolRefreshListener(WikiChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.type == 1) {
            activity.loadSchools(0);
        }
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of schools already held, so 20 loaded schools request from 20.
        // With no list yet, or with a type other than 0 or 1, it stays 0.
        int pageIndex = 0;
        if (activity.type == 0) {
            if (activity.wikiSchools != null) {
                pageIndex = activity.wikiSchools.size();
            }

        } else if (activity.type == 1) {
            if (activity.otherSchools != null) {
                pageIndex = activity.otherSchools.size();
            }
        }
        activity.loadSchools(pageIndex);
    }
}
