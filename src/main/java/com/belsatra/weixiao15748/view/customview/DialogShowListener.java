package com.belsatra.weixiao15748.view.customview;

import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
	public void onShow(DialogInterface dialog) {
		// notify the shared handler half a second after the dialog is shown
		if (DialogHelper.handler != null) {
			// Message 0 is posted 500 ms after showing; if the dismiss listener already cleared
			// the handler, nothing is sent.
			DialogHelper.handler.sendEmptyMessageDelayed(0, 500);
		}
	}
}
