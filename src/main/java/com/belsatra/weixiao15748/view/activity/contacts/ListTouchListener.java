/*
 * Forwards touch events to the activity's gestureDetector only when position equals 3. It always
 * returns false, so the list still handles the touch itself.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.MotionEvent;
import android.view.View;

class ListTouchListener implements View.OnTouchListener {
    final MessageActivity activity;

    ListTouchListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (this.activity.position == 3) {
            this.activity.gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
