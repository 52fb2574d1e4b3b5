/*
 * Shows a one-item menu when an entry's message is long-pressed; choosing it runs
 * MessageCopyListener, which uses this object's owner and position.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
	
	final CircleAdapter owner;
	
	final int position;
	
	MessageLongClickListener(CircleAdapter owner, int i) {
		this.owner = owner;
		position = i;
	}
	
	public boolean onLongClick(View v) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(owner.context);
		CharSequence items[] = {
			"\u590D\u5236"
		};
		DialogInterface.OnClickListener listener = new MessageCopyListener(this);
		dialog.setItems(items, listener);
		dialog.show();
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
