/*
 * Done button of the class picker. It returns the adapter's selected classes under "classes" with
 * RESULT_OK and closes, or shows a toast when nothing is selected.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ClassEntity;

import java.util.ArrayList;

class PrivilegeClassesDoneListener implements View.OnClickListener {
	final CirclePrivilegeClassesActivity activity;

	PrivilegeClassesDoneListener(CirclePrivilegeClassesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ArrayList<ClassEntity> list = activity.classAdapter.getSelectedClasses();
		// Null and empty selections are both refused, so the caller never receives an empty list.
		if (list != null && !list.isEmpty()) {
			Intent intent = new Intent();
			intent.putExtra("classes", list);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		} else {
			ToastUtils.showShortCustomRes(R.string.please_choose_classes);
		}
	}
}
