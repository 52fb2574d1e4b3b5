/*
 * Handles the server reply to an action submitted from a system message detail screen. The action
 * is identified by its index in the message's action list. The loading dialog is always dismissed
 * first, then the chosen action is returned to the caller or an error toast is shown.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class SystemMessageActionCallback implements ResultCallback {

	final SystemMessageDetailActivity activity; 
	final int position;
	
	SystemMessageActionCallback(SystemMessageDetailActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.loadingDialog.dismiss();
		if (result != null) {
			if(result instanceof ResultEntity){
				ResultEntity action = (ResultEntity) result;
				if (action.isResult()) {
					Intent data = new Intent();
					// The result intent's action string carries the chosen action's title, so the
					// caller can tell which action succeeded.
					data.setAction(activity.entity.action_message.actions.get(position).title);
					activity.setResult(Activity.RESULT_OK,data);
					activity.finish();
				}
				// Runs for success and failure alike, so the server message appears even after
				// finish().
				ToastUtils.showShortCustomText(action.getMessage());
			}else{
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
