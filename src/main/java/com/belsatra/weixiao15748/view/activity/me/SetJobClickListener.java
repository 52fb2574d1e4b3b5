/*
 * Submits the selected job. Without a selection it toasts a prompt; otherwise it shows the loading
 * dialog and sends the job id to ClassManager with a SetJobResultCallback.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SetJobClickListener implements View.OnClickListener {
	final SetJobActivity activity;
	
	SetJobClickListener(SetJobActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if (activity.selectedJob == null) {
			ToastUtils.showShortCustomText("您还没有选择职务");;
		} else {
			// The dialog is created once and reused, so repeated clicks don't build new ones.
			if (activity.loadingDialog == null) {
				activity.loadingDialog = DialogHelper.createLoadingDialog(activity);
			}
			
			activity.loadingDialog.show();
			// The callback reaches the activity through this listener and closes the same dialog.
			ClassManager.getInstance().setTitle(activity.selectedJob.id, new SetJobResultCallback(this));
		}
	}
}
