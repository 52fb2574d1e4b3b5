/*
 * Fills the search field with the tapped tag and searches immediately.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final WikiSearchClassActivity activity;

    SearchItemClickListener(WikiSearchClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, not position, indexes tags.list, so the adapter's ids must equal tag
        // indexes.
        activity.searchInput.setText(activity.tags.list.get((int) id));
        activity.submitSearch();
    }
}
