/*
 * Takes a reply id, as a Long, from the adapter and asks for confirmation with the delete wording;
 * any non-Long result throws ClassCastException.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ReplyDeleteCallback implements ResultCallback {
    final NewsReplyActivity activity;
    ReplyDeleteCallback(NewsReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.confirmReplyAction(((Long)result).longValue(), false);
    }
}
