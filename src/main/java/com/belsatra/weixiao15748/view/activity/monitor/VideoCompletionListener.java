/*
 * Closes VideoMonitorActivity when the stream finishes playing, which returns the user to the
 * previous screen.
 */
package com.belsatra.weixiao15748.view.activity.monitor;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	final VideoMonitorActivity activity;

	VideoCompletionListener(VideoMonitorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.finish();
	}

}
