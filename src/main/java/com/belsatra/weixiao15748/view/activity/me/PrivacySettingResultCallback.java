/*
 * Handles the reply to the quit-school request. The dialog passed in is closed first; a successful
 * result is reported and triggers a re-login, and the server message is toasted either way. A null
 * reply shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class PrivacySettingResultCallback implements ResultCallback {
	final PrivacySettingActivity activity;
	final Dialog dialog;
	
	PrivacySettingResultCallback(PrivacySettingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onCallback(Object msg) {
		dialog.dismiss();
		
		if (msg != null) {
			// Any non-null reply is cast directly, so it must be a ResultEntity.
			ResultEntity entity = (ResultEntity) msg;
			if (entity.isResult()) {
				StatisticsManager.getInstance().report(11012);
				
				SessionHelper.reLogin();
			}
			
			// Runs for both success and failure, so a refused request still shows the server's
			// reason.
			ToastUtils.showCustomText(entity.getMessage());
		} else {
			ToastUtils.showCustomRes(R.string.network_or_server_error);
		}
	}
}
