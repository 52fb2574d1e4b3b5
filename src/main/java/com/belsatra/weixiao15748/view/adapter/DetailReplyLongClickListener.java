package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnLongClickListener;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;

/**
 * Long press on a reply row. Own replies offer copy and delete, others copy only.
 */
class DetailReplyLongClickListener implements OnLongClickListener {
	final CircleDetailAdapter adapter;
	final CircleReplyEntity reply;
	final int position;
	DetailReplyLongClickListener(CircleDetailAdapter adapter, CircleReplyEntity reply, int position) {
		this.adapter = adapter;
		this.reply = reply;
		this.position = position;
	}
	
	@Override
	public boolean onLongClick(View v) {
		if (reply.uid == UserSession.getInstance().getUid()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
			CharSequence[] items = {"复制", "删除"};
			DialogInterface.OnClickListener listener = new ReplyLongMenuDialogListener(this);
			builder.setItems(items, listener);
			builder.show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
			CharSequence[] items = {"复制"};
			DialogInterface.OnClickListener listener = new ReplyCopyDialogListener(this);
			builder.setItems(items, listener);
			builder.show();
		}
		// Returning true consumes the long press, so no normal click follows it.
		return true;
	}
}
