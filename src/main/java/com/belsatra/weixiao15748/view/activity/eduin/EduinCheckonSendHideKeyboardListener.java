/*
 * Hides the soft keyboard of the check-on send screen when a finger drags over the watched view.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EduinCheckonSendHideKeyboardListener implements View.OnTouchListener {
    final EduinCheckonSendActivity activity;

    EduinCheckonSendHideKeyboardListener(EduinCheckonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            BaseActivity.hideSoftKeyBoard(activity);
        }

        // Returning false leaves the event unconsumed, so the view still scrolls or reacts as it
        // normally would.
        return false;
    }
}
