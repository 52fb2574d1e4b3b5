/*
 * Hides the banner mask. It records false for the banner-shown flag in UserSession and hides
 * maskLayout at once.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

class HideBannerClickListener implements View.OnClickListener {

    final RepairItemsActivity activity;

    HideBannerClickListener(RepairItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserSession.getInstance().setBannerShown(false);
        activity.maskLayout.setVisibility(View.GONE);
    }
}
