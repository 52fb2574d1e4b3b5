package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

/**
 * Starts a top-level reply.
 */
class CircleDetailLikeClickListener implements View.OnClickListener {
    final CircleDetailActivity activity;

    CircleDetailLikeClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Collapses an expanded bar before starting the reply.
        if (activity.replyBar.isExpanded()) {
            activity.replyBar.collapse();
        }
        // -1 with empty text and 0 sets no reply target.
        activity.replyBar.startReply(-1L, "", 0L);
    }
}
