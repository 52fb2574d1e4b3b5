/*
 * Forwards list row clicks to a DialogInterface click listener, passing the dialog and the row
 * position as the chosen index. Clicks are dropped when the listener is null.
 */
package com.belsatra.weixiao15748.view.customview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

final class DialogItemClickListener implements AdapterView.OnItemClickListener {
	final DialogInterface.OnClickListener clickListener;
	final Dialog dialog;

	DialogItemClickListener(DialogInterface.OnClickListener listener, Dialog dialog) {
		this.clickListener = listener;
		this.dialog = dialog;
	}

	public void onItemClick(AdapterView<?> list, View item, int position, long id) {
		if (clickListener != null) {
			clickListener.onClick(dialog, position);
		}
	}
}
