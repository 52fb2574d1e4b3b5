/*
 * Applies a filter choice from the dropdown list.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.RepairItemsOptionsEntity;

class RepairItemsListItemClickListener implements AdapterView.OnItemClickListener {
    final RepairItemsApplicationListActivity activity;

    RepairItemsListItemClickListener(RepairItemsApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into options, so the dropdown's rows must
        // match that list one to one.
        RepairItemsOptionsEntity entry = activity.options.get(position);
        activity.titleText.setText(entry.value);
        activity.lastId = entry.id;
        // The page reload starts at 0 after lastId is set, so the first page is fetched with the
        // new filter; the dropdown is closed afterwards.
        activity.loadPage(0);
        activity.dropdownWindow.dismiss();
    }
}
