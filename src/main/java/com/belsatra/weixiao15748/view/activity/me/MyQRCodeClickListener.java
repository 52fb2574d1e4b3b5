package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

/**
 * Tap handler that asks the activity to generate the QR code.
 */
class MyQRCodeClickListener implements View.OnClickListener {
	final MyQRCodeActivity activity;

	MyQRCodeClickListener(MyQRCodeActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.generateQrCode();
	}
}
