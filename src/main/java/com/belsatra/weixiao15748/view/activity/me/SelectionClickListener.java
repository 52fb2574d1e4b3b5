/*
 * Click listener that toggles the activity's manage mode on every click, whatever view was
 * clicked.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class SelectionClickListener implements View.OnClickListener {
	final SelectionOrSwitchingChildrenActivity activity;
	
	SelectionClickListener(SelectionOrSwitchingChildrenActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.toggleManageMode();
	}

}
