/*
 * Handles the open privilege option: it sets privilege 32 and refreshes the class text, leaving
 * selectedClasses as it is.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class PrivilegeOpenClickListener implements View.OnClickListener {
	final CircleSettingActivity activity;
	
	PrivilegeOpenClickListener(CircleSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.privilege = 32;
		activity.updateClassesText();
	}
}
