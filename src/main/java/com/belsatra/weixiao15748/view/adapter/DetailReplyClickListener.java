package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;

/**
 * Tap on the reply text. The user's own reply gets a copy/delete menu; anyone else's starts a
 * reply to its author.
 */
class DetailReplyClickListener implements OnClickListener {
	final CircleDetailAdapter adapter;
	final CircleReplyEntity reply;
	final int position;
	DetailReplyClickListener(CircleDetailAdapter adapter, CircleReplyEntity reply, int position) {
		this.adapter = adapter;
		this.reply = reply;
		this.position = position;
	}
	
	@Override
	public void onClick(View widget) {
		if (reply.uid == UserSession.getInstance().getUid()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
			CharSequence[] items = {"复制", "删除"};
			DialogInterface.OnClickListener listener = new ReplyCopyDeleteDialogListener(this);
			builder.setItems(items, listener);
			builder.show();
		} else {
			// Text already in the open input is cleared before the reply target switches to this
			// comment.
			if (adapter.keyboardShown) {
				adapter.sendView.clearInput();
			}
			adapter.sendView.replyToComment(reply.uid, reply.name, reply.pid);
		}
	}
}
