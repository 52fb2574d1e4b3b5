/*
 * Toggles playback of a downloaded voice clip on tap: stops it if this path is playing, otherwise
 * plays it with the adapter attached.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;

class VoicePlayClickListener implements View.OnClickListener {

	final ForumDetailAdapter adapter;
	final String localPath;

	VoicePlayClickListener(ForumDetailAdapter adapter, String localPath) {
		this.adapter = adapter;
		this.localPath = localPath;
	}

	@Override
	public void onClick(View v) {
		if (AudioPlayer.getInstance().isPlaying(localPath)) {
			AudioPlayer.getInstance().stopPlayback();
		} else {
			AudioPlayer.getInstance().playWithAdapter(localPath, adapter);
		}
		// Rebinding lets each row start or reset its horn animation for the new playback state.
		adapter.notifyDataSetChanged();
	}
}
