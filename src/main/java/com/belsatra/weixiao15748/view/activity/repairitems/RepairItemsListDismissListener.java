/*
 * Resets the list title's arrow to the shrink icon whenever the filter dropdown closes, whatever
 * closed it.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.widget.PopupWindow;

import com.belsatra.weixiao15748.R;

class RepairItemsListDismissListener implements PopupWindow.OnDismissListener {
    final RepairItemsApplicationListActivity activity;

    RepairItemsListDismissListener(RepairItemsApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleArrow.setImageResource(R.drawable.item_list_shrink);
    }
}
