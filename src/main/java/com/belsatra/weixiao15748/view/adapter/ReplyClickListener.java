/*
 * Decides what a tap on a reply does by comparing its author with the signed-in user. For the
 * user's own reply it hides the reply box and offers a two-item menu handled by ReplyMenuListener;
 * for anyone else's it clears the box, aims it at that reply's author and pid, sets fid as the
 * target and shows the box if it is hidden.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;

class ReplyClickListener implements View.OnClickListener {
	
	final CircleAdapter owner;
	
	final CircleReplyEntity reply;
	
	final CircleReplyListEntity replyList;
	
	final int position;
	
	final long fid;
	
	ReplyClickListener(CircleAdapter owner, CircleReplyEntity reply,
	                   CircleReplyListEntity replyList, int i, long l) {
		this.owner = owner;
		this.reply = reply;
		this.replyList = replyList;
		position = i;
		fid = l;
	}
	
	public void onClick(View v) {
		if (reply.uid == UserSession.getInstance().getUid()) {
			// own reply: offer copy and delete
			owner.replyBox.hide();
			AlertDialog.Builder dialog = new AlertDialog.Builder(
					owner.context);
			// Order matters: ReplyMenuListener treats index 0 as copy and index 1 as delete.
			CharSequence items[] = {
					"\u590D\u5236", "\u5220\u9664"
			};
			DialogInterface.OnClickListener listener = new ReplyMenuListener(this);
			dialog.setItems(items, listener);
			dialog.show();
		} else {
			if (owner.replyFocused) {
				owner.replyBox.clearInput();
			}
			owner.replyBox.clearInput();
			owner.replyBox.replyToComment(reply.uid, reply.name, reply.pid);
			owner.replyBox.setFid(fid);
			// The box is shown, with the keyboard, only if it is not already visible.
			if (owner.replyBox.getVisibility() != View.VISIBLE) {
				owner.replyBox.show();
			}
		}
	}
}
