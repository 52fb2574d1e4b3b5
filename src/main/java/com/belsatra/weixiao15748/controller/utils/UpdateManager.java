package com.belsatra.weixiao15748.controller.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belsatra.weixiao15748.model.dao.UserSession;

/**
 * App update check. Whether a newer version exists is the session's update flag; an update is
 * fetched from the app store page of this package.
 */
public class UpdateManager {

	private final Context context;

	public UpdateManager(Context context) {
		this.context = context;
	}

	/** showLatest: say so when the app is up to date (a check the user asked for). */
	public void checkUpdate(boolean showLatest) {
		if (UserSession.getInstance().isUpdateAvailable()) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
			} catch (Exception e) {
				ToastUtils.showShortCustomText("未找到应用市场");
			}
		} else if (showLatest) {
			ToastUtils.showShortCustomText("当前已是最新版本");
		}
	}
}
