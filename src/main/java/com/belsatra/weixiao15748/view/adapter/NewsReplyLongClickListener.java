/*
 * On a long press of a reply row, opens the adapter's copy and delete popup anchored to that row's
 * bottom bar for the captured entity.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;

class NewsReplyLongClickListener implements View.OnLongClickListener {
    final NewsReplyAdapter outerAdapter;
    final NewsReplyAdapter.NewsReplyViewHolder holder;
    final NewsReplyItemEntity entity;

    NewsReplyLongClickListener(NewsReplyAdapter newsReplyAdapter, NewsReplyAdapter.NewsReplyViewHolder newsReplyViewHolder, NewsReplyItemEntity newsReplyItemEntity) {
        this.outerAdapter = newsReplyAdapter;
        this.holder = newsReplyViewHolder;
        this.entity = newsReplyItemEntity;
    }

    @Override
    public boolean onLongClick(View v) {
        this.outerAdapter.showPopup(this.holder.bottomBar, this.entity);
        // Returning false leaves the long click unconsumed, so the view's default long-click
        // handling still runs after the popup is shown.
        return false;
    }
}
