/*
 * Hands the captured reply's cid to the adapter's deleteCallback and then closes the popup; the
 * row itself is not removed here.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;

class NewsReplyDeleteListener implements View.OnClickListener {
    final NewsReplyAdapter outerAdapter;
    final NewsReplyItemEntity entity;

    NewsReplyDeleteListener(NewsReplyAdapter newsReplyAdapter, NewsReplyItemEntity newsReplyItemEntity) {
        this.outerAdapter = newsReplyAdapter;
        this.entity = newsReplyItemEntity;
    }

    @Override
    public void onClick(View v) {
        // deleteCallback must have been set through setDeleteCallback, or this click throws a
        // NullPointerException.
        this.outerAdapter.deleteCallback.onCallback(this.entity.cid);
        this.outerAdapter.dismissPopup();
    }
}
