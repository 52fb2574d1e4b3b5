/*
 * Handles the choice made in the circle screen's post-type dialog. Items 0 and 1 open
 * CirclePostActivity with a matching type and title, and item 2 opens the short-video shooter. The
 * circle id is added for every choice.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.view.activity.smallvideo.ShootVideoActivity;

class CirclePostTypeDialogListener implements DialogInterface.OnClickListener {
	final CircleActivity activity;

	CirclePostTypeDialogListener(CircleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, CirclePostActivity.class);
		if (which == 0) {
			intent.putExtra("type", 0);
			intent.putExtra("title", "发布动态");
		} else if (which == 1) {
			intent.putExtra("type", 1);
			intent.putExtra("title", "分享链接");
		} else if (which == 2) {
			// setClass changes the target but keeps the extras; no "type" extra is set for the
			// video choice.
			intent.setClass(activity, ShootVideoActivity.class);
			intent.putExtra("title", "小视频");
		}
		intent.putExtra("cid", activity.circleId);
		// Started with request code 0, so the outcome comes back to the circle screen's
		// onActivityResult.
		activity.startActivityForResult(intent, 0);
	}
}
