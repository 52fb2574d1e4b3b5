/*
 * Shows a menu on a long press of a reply and always consumes the event by returning true. The
 * current user's own replies get copy and delete, handled by ReplyDeleteListener, and so do other
 * users' replies when the session has the school-admin role. For other sessions, other users'
 * replies get copy only, handled by SpaceReplyCopyListener. The adapter attaches this listener
 * only when the session has permission and the ClassManager feature flag is off.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

class SpaceReplyLongClickListener implements View.OnLongClickListener {
    final SpaceReplyAdapter adapter;
    final SpaceReplyEntity entity;
    final int position;

    SpaceReplyLongClickListener(SpaceReplyAdapter adapter, SpaceReplyEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.entity.uid != UserSession.getInstance().getUid()) {
            if (SessionHelper.isSchoolAdminRole()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setItems(new CharSequence[]{"复制", "删除"}, new ReplyDeleteListener(this));
                builder.show();
                return true;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            builder.setItems(new CharSequence[]{"复制"}, new SpaceReplyCopyListener(this));
            builder.show();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setItems(new CharSequence[]{"复制", "删除"}, new ReplyDeleteListener(this));
        builder.show();
        return true;
    }
}
