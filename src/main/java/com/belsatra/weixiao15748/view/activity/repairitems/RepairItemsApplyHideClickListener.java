/*
 * Hides the guide mask layout when it is clicked.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

class RepairItemsApplyHideClickListener implements View.OnClickListener {
    final RepairItemsApplyActivity activity;

    RepairItemsApplyHideClickListener(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The session flag is cleared first, so code reading showMask later sees false even before
        // the view goes away.
        UserSession.getInstance().setShowMask(false);
        activity.maskLayout.setVisibility(View.GONE);
    }
}
