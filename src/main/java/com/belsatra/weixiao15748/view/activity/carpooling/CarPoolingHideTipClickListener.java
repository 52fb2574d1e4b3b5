/*
 * Turns the car pooling tip off in the UserSession instance and then hides the mask layout.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

class CarPoolingHideTipClickListener implements View.OnClickListener {
    final CarPoolingActivity activity;

    CarPoolingHideTipClickListener(CarPoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 不再显示
        UserSession.getInstance().setShowCarPoolingTip(false);
        activity.maskLayout.setVisibility(View.GONE);
    }
}
