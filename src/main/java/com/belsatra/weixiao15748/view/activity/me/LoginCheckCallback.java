/*
 * Handles the result of the login-check request for the child selection screen. A
 * LoginCheckRecordEntity is stored and its children shown. Any other result, including null, hides
 * the title-bar button and shows a network error tip.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.LoginCheckRecordEntity;

class LoginCheckCallback implements ResultCallback {
	final SelectionOrSwitchingChildrenActivity activity;
	
	LoginCheckCallback(SelectionOrSwitchingChildrenActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object msg) {
		if (msg instanceof LoginCheckRecordEntity) {
			activity.checkRecord = (LoginCheckRecordEntity) msg;
			activity.showChildren();
			activity.setRightTextTitleBarBtnVisable(View.VISIBLE);
			activity.hideTipsView();
		} else {
			activity.setRightTextTitleBarBtnVisable(View.INVISIBLE);
			activity.showTipsView(activity.getString(R.string.network_or_server_error));
		}

		// Both branches fall through to here, so the loading dialog and layout are hidden on
		// success and failure alike.
		activity.loadingDialog.dismiss();
		activity.loadingLayout.setVisibility(View.GONE);
	}
}
