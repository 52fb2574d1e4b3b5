/*
 * Handles the reply to saving personal info. The loading dialog is closed first. A reply that
 * handleJson accepts is reported and passed on to the avatar upload; a null or rejected reply
 * shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class PersonalInfoSaveCallback implements ResultCallback{
	final PersonalInfoActivity activity;
	
	PersonalInfoSaveCallback(PersonalInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object msg) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		
		if (msg != null) {
			String json = msg.toString();
			// The same JSON string goes to both handleJson and uploadAvatarFile.
			if (activity.handleJson(json)) {
				StatisticsManager.getInstance().report(11003);
				
				activity.uploadAvatarFile(json);
			} else {
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
