/*
 * Hides the soft keyboard whenever the view it is attached to is touched.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class HideKeyboardTouchListener implements View.OnTouchListener{

    final HomeworkContentActivity activity;

    HideKeyboardTouchListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BaseActivity.hideSoftKeyBoard(activity);
        // Returning false leaves the touch unconsumed, so the view still scrolls or clicks as
        // usual.
        return false;
    }
}
