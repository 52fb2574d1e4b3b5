/*
 * Takes a reply id, as a Long, and asks for confirmation with the block wording; confirming still
 * deletes the reply through deleteReply.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ReplyLongClickCallback implements ResultCallback {
    final NewsReplyActivity activity;
    ReplyLongClickCallback(NewsReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.confirmReplyAction(((Long)result).longValue(), true);
    }
}
