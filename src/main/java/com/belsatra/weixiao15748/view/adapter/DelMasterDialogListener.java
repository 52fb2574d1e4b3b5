package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Same as AddMasterDialogListener: toggles only on POSITIVE_RESULT and dismisses in every case.
 */
class DelMasterDialogListener implements DialogInterface.OnClickListener {

	final DelMasterClickListener listener;

	DelMasterDialogListener(DelMasterClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		if (which == DialogHelper.POSITIVE_RESULT) { //OK
			listener.adapter.toggleMaster(listener.entity);
		}
		listener.holder.dialog.dismiss();
	}
}
