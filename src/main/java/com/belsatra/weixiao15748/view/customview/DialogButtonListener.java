/*
 * Shared click handler for a dialog's two button views. btn_first reports POSITIVE_RESULT and
 * btn_second reports NEGATIVE_RESULT, together with the dialog, to the wrapped listener. Other
 * views and a null listener do nothing, and the dialog is never dismissed here.
 */
package com.belsatra.weixiao15748.view.customview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.belsatra.weixiao15748.R;

final class DialogButtonListener implements View.OnClickListener {
	
	final DialogInterface.OnClickListener listener;
	
	final Dialog dialog;

	DialogButtonListener(DialogInterface.OnClickListener listener, Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (this.listener != null) {
			switch (view.getId()) {
			default:
				break;
			case R.id.btn_second:
				this.listener.onClick(dialog, DialogHelper.NEGATIVE_RESULT);
				break;
			case R.id.btn_first:
				this.listener.onClick(dialog, DialogHelper.POSITIVE_RESULT);
				break;
			}
		}
	}
}
