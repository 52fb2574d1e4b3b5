/*
 * Hides the soft keyboard of the listen-lesson screen when a finger drags over the watched view.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EduinListenLessonHideKeyboardListener implements View.OnTouchListener{
    final EduinListenLessonSendActivity activity;

    EduinListenLessonHideKeyboardListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            BaseActivity.hideSoftKeyBoard(activity);
        }
        // Returning false keeps the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
