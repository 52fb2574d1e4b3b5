/*
 * Shows a menu on a long press of a reply. The current user's own reply gets copy and delete
 * through ReplyOwnerDialogListener; anyone else's gets copy alone through GrowthReplyCopyListener.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

class GrowthReplyLongClickListener implements View.OnLongClickListener {
	final GrowthReplyAdapter adapter;
	final SpaceReplyEntity reply;
	final int position;

	GrowthReplyLongClickListener(GrowthReplyAdapter replyAdapter,
			SpaceReplyEntity reply, int position) {
		this.adapter = replyAdapter;
		this.reply = reply;
		this.position = position;
	}

	@Override
	public boolean onLongClick(final View view) {
		long uid = UserSession.getInstance().getUid();
		if (reply.uid == uid) { // 自己的回复，可以删除
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
			// The item order must match the which indexes checked in ReplyOwnerDialogListener: 0
			// copies, 1 deletes.
			CharSequence[] items = new CharSequence[] { "复制", "删除" };
			builder.setItems(items,
					new ReplyOwnerDialogListener(this));
			builder.show();
		} else { 
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
			CharSequence[] items = new CharSequence[] { "复制" };
			builder.setItems(items,
					new GrowthReplyCopyListener(this));
			builder.show();
		}
		// Returning true consumes the long press so it is not also handled as a tap.
		return true;
	}
}
