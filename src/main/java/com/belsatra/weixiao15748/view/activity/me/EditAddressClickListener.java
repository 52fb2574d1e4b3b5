/*
 * Click handler that hands the tap straight to EditPersonalInfoAddressActivity.submitAddress, with
 * no checks of its own.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class EditAddressClickListener implements View.OnClickListener {
	final EditPersonalInfoAddressActivity activity;

	EditAddressClickListener(EditPersonalInfoAddressActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.submitAddress();
	}
}
