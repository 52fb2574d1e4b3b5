/*
 * On a tap on a reply row, starts a reply to that comment in the adapter's SendView. It acts only
 * for a non-negative position and a non-null entity, when the comment is not by the current user
 * and SessionHelper.hasPermission is true.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.jentity.NewsReplyItemEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;

class NewsReplyRowClickListener implements View.OnClickListener {
    final NewsReplyAdapter outerAdapter;
    final int position;
    final NewsReplyItemEntity entity;

    NewsReplyRowClickListener(NewsReplyAdapter newsReplyAdapter, int position, NewsReplyItemEntity newsReplyItemEntity) {
        this.outerAdapter = newsReplyAdapter;
        this.position = position;
        this.entity = newsReplyItemEntity;
    }

    @Override
    public void onClick(View v) {
        if  (position >= 0
                && entity != null
                && UserSession.getInstance().getUid() != entity.uid
                && SessionHelper.hasPermission()) {
            // When already replying to someone, the input is cleared first so text typed for the
            // previous target is dropped before switching to this comment.
            if (this.outerAdapter.replyMode) {
                this.outerAdapter.sendView.clearInput();
                this.outerAdapter.sendView.replyToNews(entity);
            } else {
                this.outerAdapter.sendView.replyToNews(entity);
            }
        }
    }
}
