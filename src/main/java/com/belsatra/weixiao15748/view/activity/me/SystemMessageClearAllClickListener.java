package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class SystemMessageRefreshClickListener implements View.OnClickListener {

	final SystemMessageActivity activity;
	
	SystemMessageRefreshClickListener(SystemMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Despite the listener's name, the click opens the clear-all confirmation.
		activity.showClearAllDialog();
	}
}
