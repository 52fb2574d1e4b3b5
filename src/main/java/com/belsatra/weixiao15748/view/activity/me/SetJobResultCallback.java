/*
 * Handles the reply to setting the job. The loading dialog is closed first. On success the
 * selected job's title goes into the session and the screen finishes; a refusal shows the server
 * message and a null reply a network error.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class SetJobResultCallback implements ResultCallback {
	final SetJobClickListener clickListener;
	
	SetJobResultCallback(SetJobClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onCallback(Object msg) {
		// The dialog is non-null here because SetJobClickListener creates it before sending the
		// request.
		clickListener.activity.loadingDialog.dismiss();
		
		if (msg != null) {
			ResultEntity entity = (ResultEntity) msg;
			if (entity.isResult()) {
				// Only after the server accepts is the session updated.
				UserSession.getInstance().setSchoolJob(clickListener.activity.selectedJob.title);
				clickListener.activity.finish();
			} else {
				ToastUtils.showShortCustomText(entity.getMessage());
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
