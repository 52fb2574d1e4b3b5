/*
 * Lets a view inside a scrolling parent keep its own touch gestures by switching the parent's
 * intercept flag over each touch sequence.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

class SuperviseTouchInterceptListener implements View.OnTouchListener {
    final EduinSuperviseSendActivity activity;

    SuperviseTouchInterceptListener(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On press, the parent is told not to take over the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // While moving, the flag follows focus: a focused view keeps the drag, and an
            // unfocused one lets the parent scroll.
            v.getParent().requestDisallowInterceptTouchEvent(v.hasFocus());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // On release the parent may intercept again. Returning false leaves the view's own
            // handling intact.
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
