/*
 * Starts deleting the open mail, with the flow chosen by the president flag. For 1 it opens
 * DelMailActivity for a result, passing the mail id. For any other value it shows a confirm dialog
 * whose listener goes on to confirmDelete.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class MailDeleteClickListener implements View.OnClickListener {

	final MailDetailActivity activity;

	MailDeleteClickListener(MailDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.president == 1) {
			Intent intent = new Intent(activity, DelMailActivity.class);
			intent.putExtra("mailId", activity.mailId);
			activity.startActivityForResult(intent, 1);
		} else {
			Dialog dialog = DialogHelper.createConfirmDialog(activity, "确认要删除信件？", "删除", "取消",
					new MailDeleteDialogListener(this));
			dialog.show();
		}
	}
}
