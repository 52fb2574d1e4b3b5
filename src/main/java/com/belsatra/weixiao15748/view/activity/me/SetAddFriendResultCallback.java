/*
 * Handles the reply to saving the add-friend type. On success it reports the event, updates the
 * session, returns RESULT_OK and finishes. The server message is toasted in both cases, and a null
 * reply shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class SetAddFriendResultCallback implements ResultCallback {
	final SetAddFriendActivity activity;
	final Dialog dialog;
	
	SetAddFriendResultCallback(SetAddFriendActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onCallback(Object msg) {
		dialog.dismiss();
		
		if (msg != null) {
			ResultEntity entity = (ResultEntity) msg;
			if (entity.isResult()) {
				StatisticsManager.getInstance().report(11009);
				
				// The session only changes after the server accepts, so it keeps the old type on
				// refusal.
				UserSession.getInstance().setAddFriendType(activity.addFriendType);
				// RESULT_OK goes back to the screen that started this one with request code 0.
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
			// This also runs after finish, so the confirmation toast still appears.
			ToastUtils.showShortCustomText(entity.getMessage());
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
