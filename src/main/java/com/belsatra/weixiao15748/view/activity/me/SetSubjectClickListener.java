/*
 * Submits the selected subjects as the id string from getSelectedIds, showing the loading dialog,
 * with a SetSubjectResultCallback for the reply.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SetSubjectClickListener implements View.OnClickListener {
	final SetSubjectActivity activity;
	
	SetSubjectClickListener(SetSubjectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Clicks before the list has loaded do nothing.
		if (activity.subjects != null) {
			// An empty id string means no subject is checked, so a prompt is shown instead of a
			// request.
			if (activity.getSelectedIds().equals("")) {
				ToastUtils.showShortCustomText("您还没有选择学科");;
			} else {
				if (activity.loadingDialog == null) {
					activity.loadingDialog = DialogHelper.createLoadingDialog(activity);
				}
				
				activity.loadingDialog.show();
				ClassManager.getInstance().setCourse(activity.getSelectedIds(), new SetSubjectResultCallback(this));
			}
		}
	}
}
