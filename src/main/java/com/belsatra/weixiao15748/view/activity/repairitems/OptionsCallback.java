/*
 * Receives the filter options and prepares the filter menu before the first list load. The result
 * is cast unchecked to an ArrayList of RepairItemsOptionsEntity, menuItems gets each option's
 * value in the same order, and the first option sets lastId and the title before loadPage(0) runs.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.RepairItemsOptionsEntity;

import java.util.ArrayList;

class OptionsCallback implements ResultCallback {

    final RepairItemsApplicationListActivity activity;

    OptionsCallback(RepairItemsApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            activity.options = (ArrayList<RepairItemsOptionsEntity>) result;
            int size = activity.options.size();
            activity.menuItems = new String[size];
            for (int i = 0; i < size; i++) {
                activity.menuItems[i] = activity.options.get(i).value;
            }

            // With an empty list, the title and lastId stay unchanged but the list still loads.
            if (activity.options.size() > 0) {
                activity.lastId = activity.options.get(0).id;
                activity.titleText.setText(activity.options.get(0).value);
            }
            activity.loadPage(0);
        } else {
            activity.titleText.setText("全部");
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
            activity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
