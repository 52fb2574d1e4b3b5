package com.belsatra.weixiao15748.view.customview;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.AccountManager;

/**
 * 底部栏标签名称（Configuration/tabs）的结果回调
 */
class ApplyResultCallback implements ResultCallback  {
	/**
	 * The callback gets a non-null result only when the tab names load; then the titles held by
	 * the bar are stored and other screens are notified through a local broadcast.
	 */
	final BureauMainBottomBar bar;

	ApplyResultCallback(BureauMainBottomBar bureauMainBottomBar) {
		bar = bureauMainBottomBar;
	}

	@Override
	public void onCallback(Object result) {
		if (result != null) {
			bar.titleList = (String) result;
			AccountManager.getInstance().setUserRole(bar.titleList);
			// 发送申请结果广播
			Intent intent = new Intent("teacher_apply_result");
			LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);

			// The role is set before the bar refreshes so the updated bar shows the new role.
			bar.updateTitles();
			bar.refreshTabs();
		}
	}
}
