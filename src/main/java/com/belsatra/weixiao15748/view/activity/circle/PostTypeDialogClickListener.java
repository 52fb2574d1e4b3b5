/*
 * Handles the post-type chooser opened from the user circle screen. Items 0 and 1 open
 * CirclePostActivity with a type and title, and item 2 opens the video shooter.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.view.activity.smallvideo.ShootVideoActivity;

class PostTypeDialogClickListener implements DialogInterface.OnClickListener {
	final PostTypeDialogCallback parent;

	PostTypeDialogClickListener(PostTypeDialogCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(parent.activity, CirclePostActivity.class);
		if (which == 0) {
			intent.putExtra("type", 0);
			intent.putExtra("title", "发布动态");
		} else if (which == 1) {
			intent.putExtra("type", 1);
			intent.putExtra("title", "分享链接");
		} else if (which == 2) {
			// setClass changes the target and keeps the title extra; no type is set for video.
			intent.setClass(parent.activity, ShootVideoActivity.class);
			intent.putExtra("title", "小视频");
		}
		// Unlike CirclePostTypeDialogListener, no circle id is added and startActivity is used, so
		// no result comes back.
		parent.activity.startActivity(intent);
	}
}
