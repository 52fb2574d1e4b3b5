/*
 * Turns the apply tip off in the UserSession instance and then hides the mask layout.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

class ApplyHideTipClickListener implements View.OnClickListener {
    final CarPoolingApplyActivity activity;

    ApplyHideTipClickListener(CarPoolingApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 不再显示
        UserSession.getInstance().setShowCarPoolingApplyTip(false);
        activity.maskLayout.setVisibility(View.GONE);
    }
}
