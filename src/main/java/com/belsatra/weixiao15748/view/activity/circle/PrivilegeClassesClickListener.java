/*
 * Handles the class-limited privilege option in circle settings. It either sets privilege 16
 * directly or opens the class picker with the current picks and the available classes.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class PrivilegeClassesClickListener implements View.OnClickListener {
	final CircleSettingActivity activity;

	PrivilegeClassesClickListener(CircleSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// When from is 2 or the user is not a teacher, no picker opens: the selection is cleared
		// and privilege becomes 16.
		if (activity.from == 2L || !SessionHelper.isTeacherRole()) {
			activity.selectedClasses = null;
			activity.privilege = 16;
			activity.updateClassesText();
			return;
		}
		// With no classes loaded, a toast is shown and the icons are redrawn from the unchanged
		// privilege.
		if (activity.myClasses == null || activity.myClasses.isEmpty()) {
			ToastUtils.showShortCustomRes(R.string.tip_please_add_class);
			activity.updatePrivilegeIcons();
			return;
		}
		Intent intent = new Intent(activity, CirclePrivilegeClassesActivity.class);
		// The existing picks and classTag 1 are sent only when a selection already exists.
		if (activity.selectedClasses != null) {
			intent.putExtra("classes", activity.selectedClasses);
			intent.putExtra("classTag", 1);
		}
		intent.putExtra("myClasses", activity.myClasses);
		// Request code 0; the chosen classes return to the settings screen's onActivityResult.
		activity.startActivityForResult(intent, 0);
	}
}
