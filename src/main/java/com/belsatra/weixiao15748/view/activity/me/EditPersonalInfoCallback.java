/*
 * Handles the save reply for EditPersonalInfoTextActivity. A null result shows a network or server
 * error, and a failed ResultEntity shows its message, leaving the screen open for another try.
 * Success reports a statistics event, hides the soft keyboard and finishes with RESULT_OK without
 * a toast.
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

class EditPersonalInfoCallback implements ResultCallback{
	final EditPersonalInfoTextActivity activity;
	final RelativeLayout layout;

	EditPersonalInfoCallback(EditPersonalInfoTextActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onCallback(Object result) {
		// Runs first, so the progress layout is gone on every path.
		layout.setVisibility(View.GONE);
		if (result != null) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				StatisticsManager.getInstance().report(11003);
				activity.setResult(Activity.RESULT_OK);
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
