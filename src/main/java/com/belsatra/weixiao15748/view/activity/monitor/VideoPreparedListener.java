/*
 * Once the stream is prepared, hides the activity's loading overlay and shows a toast. If
 * onDestroy has already cleared loadingLayout, it does nothing.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.media.MediaPlayer;
import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final VideoMonitorActivity activity;

	VideoPreparedListener(VideoMonitorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		if(activity.loadingLayout != null) {
			activity.loadingLayout.setVisibility(View.GONE);
			ToastUtils.showShortCustomText("视频加载还需要一些时间，请耐心等待");
		}
	}

}
