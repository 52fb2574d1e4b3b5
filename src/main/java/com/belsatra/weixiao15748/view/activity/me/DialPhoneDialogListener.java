/*
 * Acts on the dial confirmation opened by ContactUsClickListener. The positive button starts an
 * ACTION_DIAL intent with a fixed tel: URI, which opens the dialer with the number filled in
 * instead of placing the call.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DialPhoneDialogListener implements DialogInterface.OnClickListener {
	final ContactUsClickListener owner;

	DialPhoneDialogListener(ContactUsClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// POSITIVE_RESULT: positive button
		if(which == DialogHelper.POSITIVE_RESULT) {
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse("tel:4000000000"));
			owner.activity.startActivity(intent);
		}
		// The dialog is dismissed through the activity's stored reference on every button, not
		// only the positive one.
		owner.activity.dialog.dismiss();
	}
}
