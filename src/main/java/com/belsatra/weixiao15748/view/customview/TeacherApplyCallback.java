/*
 * Stores a comma-separated teacher-apply response on the main bottom bar, saves it through
 * AccountManager, broadcasts teacher_apply_result locally and then updates and refreshes the bar.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.AccountManager;

class TeacherApplyCallback implements ResultCallback {
	final MainBottomBar bottomBar;
	
	TeacherApplyCallback(MainBottomBar bottomBar) {
		this.bottomBar = bottomBar;
	}
	
	@Override
	public void onCallback(Object response) {
		// A null response leaves the bar's state untouched and sends nothing.
		if (response != null) {
			// The cast expects a String; for example, "a,b" becomes the items {a, b}.
			bottomBar.teacherApplyText = (String) response;
			bottomBar.teacherApplyItems = bottomBar.teacherApplyText.split(",");
			AccountManager.getInstance().saveTeacherApply(bottomBar.teacherApplyText);
			
			// Receivers registered with LocalBroadcastManager for this action learn that the
			// stored value changed.
			Intent intent = new Intent("teacher_apply_result");
			LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
			
			bottomBar.updateTeacherApply();
			bottomBar.refreshTabs();
		}
	}
	
}
