/*
 * Handles the reply to switching class. On success it reloads the children, broadcasts
 * CLASS_CHANGED locally for other screens, reloads the login check record, cancels all
 * notifications and requests red dots. Failures show a toast, and the loading dialog is closed in
 * every case.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class SwitchClassCallback implements ResultCallback {
	final SelectionOrSwitchingChildrenActivity activity;
	
	SwitchClassCallback(SelectionOrSwitchingChildrenActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object msg) {
		
		if (msg != null) {
			// Any non-null reply is cast directly, so it must be a ResultEntity.
			ResultEntity entity = (ResultEntity) msg;
			if (entity.isResult()) {
				// Reloading the children refreshes this screen first, before other screens get the
				// broadcast.
				activity.loadChildren();
				
				//班级切换通知，发送给其它页面刷新UI
				Intent intent = new Intent("CLASS_CHANGED");
				// A local broadcast reaches only receivers in this app registered for the
				// CLASS_CHANGED action.
				LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(MainApplication.getContext());
				lbm.sendBroadcast(intent);
				// The null callback means the record reloads with no result handled here.
				ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
				AppNotificationManager.getInstance().cancelAll();
				RedDotManager.getInstance().requestRedDots();
				
			} else {
				ToastUtils.showShortCustomTextWithFlag(entity.getMessage(), false);
			}
		} else {
			ToastUtils.showShortCustomTextWithFlag(activity.getString(R.string.network_or_server_error), false);
		}
		
		// Runs after every branch, so the dialog never stays open after a reply.
		activity.loadingDialog.dismiss();
	}
}
