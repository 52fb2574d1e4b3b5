package com.belsatra.weixiao15748.view.activity.school2school;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * Touching the result list puts the keyboard away.
 */
class KeyboardHideTouchListener implements View.OnTouchListener {
    final SchoolContactSearchActivity activity;

    KeyboardHideTouchListener(SchoolContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BaseActivity.hideSoftKeyBoard(activity);
        return false;
    }
}
