package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Hides the announcement bar when the user flings upward while it is shown.
 */
class NewsGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MessageActivity activity;

    NewsGestureListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (activity.loadingMore && velocityY < 0) {
            activity.hideNewsBar();
            return true;
        }
        return false;
    }
}
