/*
 * Handles the add button in the class tab's title bar: with permission it opens
 * JoinClassListActivity, and otherwise it shows SessionHelper's power-denied message.
 * setupTitleBar already hides this button for parents and students, so this check applies to the
 * other users.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.classes.JoinClassListActivity;

class JoinClassClickListener implements View.OnClickListener {
	final ClassListFragment fragment;

	JoinClassClickListener(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (SessionHelper.hasPermission()) {
			Intent intent = new Intent(fragment.getActivity(), JoinClassListActivity.class);
			fragment.startActivity(intent);
		} else {
			ToastUtils.showShortCustomText(SessionHelper.getPowerDeniedMessage());
		}
	}
}
