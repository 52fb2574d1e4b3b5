/*
 * Lets the touched view keep a gesture that its scrolling parent would otherwise take. It does
 * this by switching the parent's permission to intercept touch events over the down, move and up
 * phases.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.MotionEvent;
import android.view.View;

class EduinCheckonSendTouchListener implements View.OnTouchListener {
    final EduinCheckonSendActivity activity;

    EduinCheckonSendTouchListener(EduinCheckonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // During a move the parent stays blocked only while the view has focus, so an
            // unfocused view lets the parent scroll.
            v.getParent().requestDisallowInterceptTouchEvent(v.hasFocus());
        }
        else if (e.getAction() == MotionEvent.ACTION_UP) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
