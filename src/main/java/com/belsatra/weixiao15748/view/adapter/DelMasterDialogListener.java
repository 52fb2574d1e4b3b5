package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

/**
 * Same as AddMasterDialogListener: toggles only on 12345 and dismisses in every case.
 */
class DelMasterDialogListener implements DialogInterface.OnClickListener {

	final DelMasterClickListener listener;

	DelMasterDialogListener(DelMasterClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		if (which == 12345) { //OK
			listener.adapter.toggleMaster(listener.entity);
		}
		listener.holder.dialog.dismiss();
	}
}
