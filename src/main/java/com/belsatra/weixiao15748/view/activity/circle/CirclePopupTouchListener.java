/*
 * Touch listener that hides the send view when it is visible and returns false, so the touch still
 * reaches the view's normal handling.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.MotionEvent;
import android.view.View;

class CirclePopupTouchListener implements View.OnTouchListener {
    final CircleActivity activity;

    CirclePopupTouchListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.sendView.getVisibility() == View.VISIBLE) {
            activity.sendView.hide();
        }
        return false;
    }
}
