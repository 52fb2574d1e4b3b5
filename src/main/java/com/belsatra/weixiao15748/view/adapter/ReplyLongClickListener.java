/*
 * Builds the long-press menu for a reply, chosen by author: the signed-in user's own reply gets
 * two items handled by ReplyLongMenuListener, anyone else's gets one item handled by
 * CopyOnlyMenuListener. Unlike a plain tap, it leaves the reply box alone.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;

class ReplyLongClickListener implements View.OnLongClickListener {
	
	final CircleAdapter owner;
	
	final CircleReplyEntity reply;
	
	final CircleReplyListEntity replyList;
	
	final int position;
	
	ReplyLongClickListener(CircleAdapter owner, CircleReplyEntity reply,
	                       CircleReplyListEntity replyList, int i) {
		this.owner = owner;
		this.reply = reply;
		this.replyList = replyList;
		position = i;
	}
	
	public boolean onLongClick(View v) {
		if (reply.uid == UserSession.getInstance().getUid()) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					owner.context);
			// ReplyLongMenuListener copies on index 0 and deletes on index 1, so this order must
			// match.
			CharSequence items[] = {
					"\u590D\u5236", "\u5220\u9664"
			};
			DialogInterface.OnClickListener listener = new ReplyLongMenuListener(this);
			dialog.setItems(items, listener);
			dialog.show();
		} else {
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					owner.context);
			CharSequence items[] = {
				"\u590D\u5236"
			};
			DialogInterface.OnClickListener listener = new CopyOnlyMenuListener(this);
			dialog.setItems(items, listener);
			dialog.show();
		}
		// True consumes the long press, so the view's click handler does not also run.
		return true;
	}
}
