/*
 * Reacts to a VideoView playback error by hiding the loading overlay and showing a dialog that
 * cannot be cancelled, whose button finishes the activity through ErrorDialogClickListener.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

	final VideoMonitorActivity activity;

	VideoErrorListener(VideoMonitorActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// onDestroy sets loadingLayout to null, so an error arriving after teardown shows no
		// dialog.
		if(activity.loadingLayout != null) {
			activity.loadingLayout.setVisibility(View.GONE);
			Dialog dialog = DialogHelper.createDialog(R.layout.custom_dialog_common_small, activity, null, "视频无法播放", "确定", null, new ErrorDialogClickListener(this));
			dialog.show();
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}
		// Returning true marks the error as handled, so the completion listener is not also called
		// for it.
		return true;
	}

}
