/*
 * Item-click handler that looks up the tapped module in an explore fragment's adapter and asks the
 * fragment to open it.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.ExploreModuleEntity;

class ExploreModuleClickListener implements AdapterView.OnItemClickListener {

    final ExploreFragment fragment;

    ExploreModuleClickListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is fetched by the row id narrowed to int, not by position, so the adapter's ids
        // must work as item indices.
        ExploreModuleEntity moduleEntity = (ExploreModuleEntity) fragment.adapter.getItem((int) id);
        fragment.openModule(moduleEntity);
    }
}
