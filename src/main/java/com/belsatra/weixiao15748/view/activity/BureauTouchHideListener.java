/*
 * Touch handler that hides the given tip layout on any touch and records in UserSession that the
 * tip has been shown.
 */
package com.belsatra.weixiao15748.view.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.model.dao.UserSession;

class BureauTouchHideListener implements View.OnTouchListener {
    final BureauMainTabActivity activity;
    final LinearLayout layout;

    BureauTouchHideListener(BureauMainTabActivity bureauMainTabActivity, LinearLayout linearLayout) {
        this.activity = bureauMainTabActivity;
        this.layout = linearLayout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        layout.setVisibility(View.GONE);
        UserSession.getInstance().setTipShown(true);
        // Returning true consumes the event, so views beneath the tip never receive that touch.
        return true;
    }
}
