/*
 * Handles a tap on a reply's message. The current user's own reply opens a copy or delete menu,
 * and anyone else's reply starts a reply to its author in the SendView.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

class GrowthReplyClickListener implements View.OnClickListener {
	final GrowthReplyAdapter adapter;
	final SpaceReplyEntity reply;
	final int position;

	GrowthReplyClickListener(GrowthReplyAdapter replyAdapter,
			SpaceReplyEntity reply, int position) {
		this.adapter = replyAdapter;
		this.reply = reply;
		// Adapter row index, used by ReplyCopyDeleteListener to remove the row.
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		long uid = UserSession.getInstance().getUid();
		if (reply.uid == uid) { // 自己的回复，可以删除
			AlertDialog.Builder imgDialog = new AlertDialog.Builder(adapter.context);
			CharSequence[] items = new CharSequence[] { "复制", "删除" };
			imgDialog.setItems(items,
					new ReplyCopyDeleteListener(this));
			imgDialog.show();
		} else {
			// 回复他人
			if (adapter.replyEditing) {
				adapter.sendView.clearInput();
			}
			adapter.sendView.replyToComment(reply.uid, reply.name, reply.pid);
		}
	}
}
