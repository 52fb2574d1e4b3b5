/*
 * Handles the server's reply to posting a new thread. On success it records a statistics event,
 * sets RESULT_OK and broadcasts action_refresh_send locally, which ForumsRefreshReceiver treats as
 * a reload-and-count trigger. It then shows the message and closes the screen.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ForumsSendCallback implements ResultCallback {

	final ForumsSendHandler handler;

	ForumsSendCallback(ForumsSendHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onCallback(Object data) {
		if (data != null) {
			ResultEntity result = (ResultEntity) data;
			if (result.isResult()) {
				StatisticsManager.getInstance().report(5005);
				handler.activity.setResult(Activity.RESULT_OK);
				Intent intent = new Intent("action_refresh_send");
				LocalBroadcastManager.getInstance(handler.activity).sendBroadcast(intent);
				DialogHelper.showResultAndFinish(handler.activity.loadingDialog, result.getMessage(), handler.activity);
			} else {
				// When the post is refused, the screen stays open with its input so the user can
				// send again.
				ToastUtils.showShortCustomText(result.getMessage());
				handler.activity.loadingDialog.dismiss();
			}
		} else {
			// A null reply is treated as a network or server failure.
			handler.activity.loadingDialog.dismiss();
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}

	}

}
