/*
 * Click handler that passes the tap directly to EditPersonalIntroActivity.save, with no checks of
 * its own.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class EditPersonalIntroClickListener implements View.OnClickListener {
	final EditPersonalIntroActivity activity;

	EditPersonalIntroClickListener(EditPersonalIntroActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.save();
	}
}
