/*
 * Handles the restricted privilege option: it sets privilege 1 and refreshes the class text,
 * leaving selectedClasses as it is.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class PrivilegeRestrictedClickListener implements View.OnClickListener {
	final CircleSettingActivity activity;
	
	PrivilegeRestrictedClickListener(CircleSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.privilege = 1;
		activity.updateClassesText();
	}
}
