/*
 * Keeps a touched view in control of its gesture inside a scrolling parent. The parent is barred
 * from intercepting on down, stays barred during moves only while the view has focus, and is
 * released on up.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

class EduinListenLessonTouchListener implements View.OnTouchListener {
    final EduinListenLessonSendActivity activity;

    EduinListenLessonTouchListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            v.getParent().requestDisallowInterceptTouchEvent(v.hasFocus());
        }
        else if (e.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets the view process the event as well.
        return false;
    }
}
