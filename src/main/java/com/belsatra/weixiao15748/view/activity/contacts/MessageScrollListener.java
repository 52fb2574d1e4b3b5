/*
 * Starts a load of more messages when scrolling settles at the top of the list. It also records in
 * autoScroll whether the last visible position equals the adapter's count.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.widget.AbsListView;

class MessageScrollListener implements AbsListView.OnScrollListener {
    final MessageActivity activity;

    MessageScrollListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        boolean atBottom = true;
        // A load starts only in STATE_DEFAULT, with the finger up, the first visible position at 0
        // and a non-empty adapter. Setting STATE_LOADING then blocks repeats until
        // MessageListHandler resets the state.
        if (this.activity.loadState.equals("STATE_DEFAULT") && this.activity.touchState.equals("TOUCH_STATE_UP") && this.activity.messageListView.getFirstVisiblePosition() == 0 && this.activity.messageAdapter.getCount() != 0) {
            this.activity.newMessageCount = this.activity.messageListView.getChildAt(1).getTop();
            this.activity.loadState = "STATE_LOADING";
            this.activity.startSyncThread();
        }
        MessageActivity messageActivity = this.activity;
        if (this.activity.messageListView.getLastVisiblePosition() != this.activity.messageAdapter.getCount()) {
            atBottom = false;
        }
        messageActivity.autoScroll = atBottom;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
