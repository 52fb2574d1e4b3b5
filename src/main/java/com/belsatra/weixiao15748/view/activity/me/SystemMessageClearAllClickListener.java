/*
 * Click listener that asks the owning SystemMessageActivity to show its clear-all dialog, whatever
 * view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class SystemMessageClearAllClickListener implements View.OnClickListener {

	final SystemMessageActivity activity;
	
	SystemMessageClearAllClickListener(SystemMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showClearAllDialog();
	}
}
