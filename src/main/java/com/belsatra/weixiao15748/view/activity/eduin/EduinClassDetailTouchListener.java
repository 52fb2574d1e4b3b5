/*
 * Hides the soft keyboard on every touch event that reaches the watched class detail view, whether
 * down, move or up. Returning false lets the view handle the touch as usual.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EduinClassDetailTouchListener implements View.OnTouchListener {
    final EduinClassDetailActivity activity;

    EduinClassDetailTouchListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BaseActivity.hideSoftKeyBoard(activity);
        return false;
    }
}
