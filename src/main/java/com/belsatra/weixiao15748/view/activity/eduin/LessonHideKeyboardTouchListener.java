/*
 * Hides the soft keyboard of EduinCheckLessonSendActivity as soon as a move event is seen on the
 * view.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class LessonHideKeyboardTouchListener implements View.OnTouchListener {
    final EduinCheckLessonSendActivity activity;

    LessonHideKeyboardTouchListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            BaseActivity.hideSoftKeyBoard(activity);
        }
        // Returning false leaves the event unconsumed, so the view's own scrolling and clicks
        // still work.
        return false;
    }
}
