/*
 * Click handler that takes the click and does nothing; its RepairItemsActivity reference is never
 * read by onClick.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final RepairItemsActivity activity;

    EmptyClickListener(RepairItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Consumes the click without action.
    }
}
