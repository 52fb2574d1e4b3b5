package com.belsatra.weixiao15748.view.fragment.contacts;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * The dialog is always dismissed. Deletion runs only for the button id POSITIVE_RESULT that DialogHelper
 * reports.
 */
class DeleteDialogListener implements DialogInterface.OnClickListener {
	final ChatListFragment fragment;

	DeleteDialogListener(ChatListFragment fragment) {
		this.fragment = fragment;
	}

    @Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == DialogHelper.POSITIVE_RESULT) {
			fragment.deleteSelected();
		}
	}
}
