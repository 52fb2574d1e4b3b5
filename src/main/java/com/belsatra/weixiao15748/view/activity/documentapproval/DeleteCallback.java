/*
 * Handles the server reply to deleting an application from the detail screen; it closes the
 * loading dialog that DetailDeleteDialogListener created for this request.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteCallback implements ResultCallback {
	final DetailDeleteDialogListener parent;
	final Dialog dialog;

	DeleteCallback(DetailDeleteDialogListener parent, Dialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onCallback(final Object object) {
		if (object != null) {
			// Any ResultEntity dismisses the dialog, toasts its message and sends
			// ACTION_STATUS_CHANGE, whatever isResult() returns.
			if (object instanceof ResultEntity) {
				ResultEntity result = (ResultEntity) object;
				dialog.dismiss();
				ToastUtils.showShortCustomText(result.getMessage());
				LocalBroadcastManager.getInstance(
						parent.activity).sendBroadcast(
						new Intent("ACTION_STATUS_CHANGE"));
			}
		} else {
			// A null reply means no response was parsed, so only the generic network or server
			// error is shown.
			dialog.dismiss();
			ToastUtils
					.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
