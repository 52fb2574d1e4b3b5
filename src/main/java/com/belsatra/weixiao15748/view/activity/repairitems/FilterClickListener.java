/*
 * Opens the filter menu only after the options have loaded; while options is null, for example
 * after a failed OptionsCallback, taps do nothing.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class FilterClickListener implements View.OnClickListener {

    final RepairItemsApplicationListActivity activity;

    FilterClickListener(RepairItemsApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != activity.options) {
            activity.showMenu();
        }
    }
}
