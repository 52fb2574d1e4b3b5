/*
 * Click handler that hides the face panel if it is open, then resets the send view's reply target
 * by calling replyToComment with -1L, an empty string and 0L.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleDetailLikeClickListener implements View.OnClickListener {
    final CircleDetailActivity activity;

    CircleDetailLikeClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sendView.isFaceVisible()) {
            activity.sendView.hideFace();
        }
        activity.sendView.replyToComment(-1L, "", 0L);
    }
}
