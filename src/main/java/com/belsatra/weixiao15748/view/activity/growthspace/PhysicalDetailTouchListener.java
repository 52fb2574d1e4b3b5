/*
 * Hides the soft keyboard on any touch of the attached view; returning false leaves the event
 * unconsumed, so the view still handles it normally.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class PhysicalDetailTouchListener implements View.OnTouchListener {
    final PhysicalDetailActivity activity;
    
    PhysicalDetailTouchListener(PhysicalDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BaseActivity.hideSoftKeyBoard(activity);
        return false;
    }
}
