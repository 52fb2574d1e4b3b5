/*
 * Handles the save reply for EditEduinInspectorTextActivity. A null result shows a network or
 * server error, and a failed ResultEntity shows its message. Success reports a statistics event,
 * shows the server message, hides the soft keyboard and finishes the activity with RESULT_OK.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EditEduinInspectorCallback implements ResultCallback{
	final EditEduinInspectorTextActivity activity;
	final RelativeLayout layout;

	EditEduinInspectorCallback(EditEduinInspectorTextActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onCallback(Object result) {
		// Runs before the checks, so the progress layout is gone on every path.
		layout.setVisibility(View.GONE);
		if (result != null) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				StatisticsManager.getInstance().report(7006);
				activity.setResult(Activity.RESULT_OK);
				ToastUtils.showShortCustomText(entity.getMessage());
				BaseActivity.hideSoftKeyBoard(activity);
				activity.finish();
			} else {
				ToastUtils.showShortCustomText(entity.getMessage());
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
