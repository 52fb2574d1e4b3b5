/*
 * Click listener that starts a load-more on its XListView each time the attached view is tapped.
 */
package com.belsatra.weixiao15748.view.customview.pulltorefresh;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
    final XListView list;

    LoadMoreClickListener(XListView list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.startLoadMore();
    }
}
