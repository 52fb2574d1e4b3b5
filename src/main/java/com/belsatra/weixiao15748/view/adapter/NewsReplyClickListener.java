/*
 * Click handler for one reply entry in a NewsReplyAdapter popup. It gives the entry's cid to the
 * adapter's replyCallback and then closes the adapter's popup.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;

class NewsReplyClickListener implements View.OnClickListener {

    final NewsReplyItemEntity item;
    final NewsReplyAdapter adapter;

    NewsReplyClickListener(final NewsReplyAdapter adapter,
                           final NewsReplyItemEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        // The callback runs before the popup is dismissed, so it still sees the popup open while
        // it handles the cid.
        adapter.replyCallback.onCallback(item.cid);
        adapter.dismissPopup();
    }

}
