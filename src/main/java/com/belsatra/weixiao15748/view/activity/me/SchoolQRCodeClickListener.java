/*
 * Click listener that opens the activity's popup menu on every click, whatever view was clicked.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class SchoolQRCodeClickListener implements View.OnClickListener {
	final SchoolQRCodeActivity activity;
	
	SchoolQRCodeClickListener(SchoolQRCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.showPopupMenu();
	}

}
