/*
 * Handles a tap on a reply's message span, and only acts when the session has permission and the
 * ClassManager feature flag is off. A tap on the current user's own reply opens a copy/delete menu
 * handled by SpaceReplyMenuListener. A tap on anyone else's reply starts a reply to that user's
 * comment through the adapter's SendView. Otherwise the tap does nothing.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

class SpaceReplyClickListener implements View.OnClickListener {
    final SpaceReplyAdapter adapter;
    final SpaceReplyEntity entity;
    final int position;

    SpaceReplyClickListener(SpaceReplyAdapter adapter, SpaceReplyEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (SessionHelper.hasPermission() && !ClassManager.getInstance().isFeatureEnabled()) {
            long replyUid = this.entity.uid;
            if (replyUid == UserSession.getInstance().getUid()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setItems(new CharSequence[]{"复制", "删除"}, new SpaceReplyMenuListener(this));
                builder.show();
            } else {
                // If the input was already open, its typed text is cleared before the reply target
                // switches to this entity.
                if (adapter.replyInputShown) {
                    adapter.sendView.clearInput();
                }
                adapter.sendView.replyToComment(replyUid, this.entity.name, this.entity.pid);
            }
        }
    }
}
