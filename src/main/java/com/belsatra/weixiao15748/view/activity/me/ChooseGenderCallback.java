/*
 * Receives the result of a gender update started by ChooseGenderActivity and acts on it. A null
 * result counts as a network or server error, and a ResultEntity whose isResult is false shows its
 * message. On success, the gender held by the activity is copied into UserSession and the activity
 * closes with RESULT_OK.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class ChooseGenderCallback implements ResultCallback{
	final ChooseGenderActivity activity;
	final RelativeLayout layout;

	ChooseGenderCallback(ChooseGenderActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onCallback(Object result) {
		// The progress layout is hidden before any check, so it goes away on every path, error or
		// success.
		layout.setVisibility(View.GONE);
		if (result != null) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				StatisticsManager.getInstance().report(11003);
				activity.setResult(Activity.RESULT_OK);
				UserSession.getInstance().setSex(activity.gender);
				activity.finish();
			} else {
				ToastUtils.showShortCustomText(entity.getMessage());
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
