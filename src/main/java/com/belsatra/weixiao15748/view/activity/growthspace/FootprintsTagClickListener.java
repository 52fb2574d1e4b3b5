/*
 * On a tag tap, closes the tag popup, shows loading, stores the tapped tag's id as the activity's
 * filterType and reloads from page 0, so the load callback replaces the list instead of appending
 * to it.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;
import android.widget.AdapterView;

class FootprintsTagClickListener implements AdapterView.OnItemClickListener {

    final FootprintsActivity activity;

    FootprintsTagClickListener(FootprintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.tagsPopup.dismiss();
        // 筛选结果
        activity.loadingLayout.setVisibility(View.VISIBLE);
        // position indexes entity.tags, so the popup list must show the tags in that same order.
        activity.filterType = activity.entity.tags.get(position).id;
        activity.loadPage(0);
    }

}
