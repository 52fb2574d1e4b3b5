/*
 * Toggles playback of one audio path from the detail header through the shared AudioPlayer: a tap
 * while that path is playing stops it, and otherwise the path plays and the holder's voice icon is
 * animated.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;

class VoicePlayClickListener implements View.OnClickListener {
	final String audioPath;
	final ForumsDetailActivity.HeaderHolder holder;
	final ForumsDetailActivity activity;

	VoicePlayClickListener(ForumsDetailActivity detailActivity, String path,
			ForumsDetailActivity.HeaderHolder headerHolder) {
		activity = detailActivity;
		audioPath = path;
		holder = headerHolder;
	}

	@Override
	public void onClick(View v) {
		if (AudioPlayer.getInstance().isPlaying(audioPath)) {
			AudioPlayer.getInstance().stopPlayback();
		} else {
			AudioPlayer.getInstance().playWithAnimation(audioPath, holder.voiceIcon);
		}
	}
}
