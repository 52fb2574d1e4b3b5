/*
 * Handles the save reply for EditPersonalIntroActivity. A null result shows a network or server
 * error, and a failed ResultEntity shows its message. Success reports a statistics event, copies
 * the activity's value into UserSession through setWhatsUp, hides the soft keyboard and finishes
 * with RESULT_OK.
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
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class EditPersonalIntroCallback implements ResultCallback{
	final EditPersonalIntroActivity activity;
	final RelativeLayout layout;

	EditPersonalIntroCallback(EditPersonalIntroActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onCallback(Object result) {
		layout.setVisibility(View.GONE);
		if (result != null) {
			ResultEntity entity = (ResultEntity) result;
			if (entity.isResult()) {
				StatisticsManager.getInstance().report(11003);
				activity.setResult(Activity.RESULT_OK);
				// UserSession is written only on a successful reply, never on a failure or a null
				// result.
				UserSession.getInstance().setWhatsUp(activity.value);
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
