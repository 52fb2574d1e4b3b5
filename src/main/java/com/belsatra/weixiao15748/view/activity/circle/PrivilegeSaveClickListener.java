/*
 * Save button of circle settings. It blocks saving privilege 16 when no class names are set.
 * Otherwise it acts by the value of from: 0 submits the settings, 1 returns the result and 2
 * submits the privilege.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;
import android.view.View;

import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class PrivilegeSaveClickListener implements View.OnClickListener {
	final CircleSettingActivity activity;

	PrivilegeSaveClickListener(CircleSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// from 2 skips this check, which matches PrivilegeClassesClickListener, where from 2 never
		// opens the class picker.
		if (activity.from != 2L && activity.privilege == 16
				&& StringUtils.isEmpty(activity.classNames)) {
			DialogInterface.OnClickListener listener = new DismissDialogListener(PrivilegeSaveClickListener.this);
			// no negative button
			DialogHelper.createConfirmDialog(activity, "至少选择一个班级。\n如果没有班级，请先加入一个班级。", "确定", null,
					listener).show();
		} else {
			// Any from value other than 0, 1 or 2 does nothing.
			if (activity.from == 0L) {
				activity.submitSettings();
			} else if (activity.from == 1L) {
				activity.returnResult();
			} else if (activity.from == 2L) {
				activity.submitPrivilege();
			}
		}
	}
}
