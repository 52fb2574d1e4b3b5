/*
 * Applies the outcome of a privacy change for one field in MyPrivacySettingActivity. The field
 * entity and the chosen value are captured when the request starts. Only a successful ResultEntity
 * writes friendValue into that entity and refreshes the adapter so the list redraws. The server
 * message is shown whether or not the change succeeded.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class PrivacyUpdateCallback implements ResultCallback {
	final MyPrivacySettingActivity activity;
	final UserProfileFieldEntity field;
	final int friendValue;

	PrivacyUpdateCallback(MyPrivacySettingActivity activity, UserProfileFieldEntity field, int friendValue) {
		this.activity = activity;
		this.field = field;
		this.friendValue = friendValue;
	}

	@Override
	public void onCallback(Object result) {
		activity.loadingDialog.dismiss();
		if (result != null && result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			if(entity.isResult()) {
				StatisticsManager.getInstance().report(11011);
				field.friend = friendValue;
				activity.adapter.notifyDataSetChanged();
			}
			ToastUtils.showShortCustomText(entity.getMessage());

		} else {
			// Reached for null or for any result that is not a ResultEntity.
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
