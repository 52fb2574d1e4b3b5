/*
 * Hides the soft keyboard whenever the watched view on the detail screen is touched. It returns
 * false so the touch is not consumed and the view still handles scrolling and clicks.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class BodyDetailTouchListener implements View.OnTouchListener {
    final BodyDetailActivity activity;

    BodyDetailTouchListener(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BaseActivity.hideSoftKeyBoard(this.activity);
        return false;
    }
}
