/*
 * Ignores the result and shows a three-item post-type chooser over the user circle screen.
 * PostTypeDialogClickListener handles the choice, and its indices 0 to 2 follow this item order.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.AlertDialog;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class PostTypeDialogCallback implements ResultCallback {
	final CircleUserActivity activity;

	PostTypeDialogCallback(CircleUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setItems(new CharSequence[] { "发布动态", "分享链接","小视频"}, 
				new PostTypeDialogClickListener(PostTypeDialogCallback.this));
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
}
