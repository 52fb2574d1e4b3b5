/*
 * Routes clicks on the status screen by view id to one of three activity methods that open a page;
 * other ids do nothing.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;

class SpaceStatusClickListener implements View.OnClickListener {
    final SpaceStatusActivity activity;
    
    SpaceStatusClickListener(SpaceStatusActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // Each id maps to exactly one opener, so a new clickable view needs its own case here.
        switch (v.getId()) {
        case R.id.btn_pay:
            activity.openHelpUrl();
            break;
        case R.id.tv_rules:
            activity.openDiscountUrl();
            break;
        case R.id.tv_tip:
            activity.openRulesUrl();
            break;
        }
    }
}
