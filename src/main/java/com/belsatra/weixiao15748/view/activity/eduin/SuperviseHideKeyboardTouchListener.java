/*
 * Hides the soft keyboard of EduinSuperviseSendActivity as soon as a move event is seen on the
 * view.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class SuperviseHideKeyboardTouchListener implements View.OnTouchListener {
    final EduinSuperviseSendActivity activity;

    SuperviseHideKeyboardTouchListener(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            BaseActivity.hideSoftKeyBoard(activity);
        }
        // Returning false leaves the event unconsumed, so scrolling and clicks on the view still
        // work.
        return false;
    }
}
