/*
 * Click handler that passes the tap directly to EditPersonalInfoTextActivity.save, with no checks
 * of its own.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class EditPersonalInfoClickListener implements View.OnClickListener {
	final EditPersonalInfoTextActivity activity;

	EditPersonalInfoClickListener(EditPersonalInfoTextActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.save();
	}
}
