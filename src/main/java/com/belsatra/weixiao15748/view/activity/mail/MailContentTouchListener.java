package com.belsatra.weixiao15748.view.activity.mail;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the content box scroll its own text: while a finger is on it, the page around it does not
 * take the touch for its own scrolling.
 */
class MailContentTouchListener implements View.OnTouchListener {

    final MailSendActivity activity;

    MailContentTouchListener(MailSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }
}
