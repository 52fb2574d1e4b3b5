package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;

/**
 * Click on a voice bubble. Whether isPlaying reports this path decides which AudioPlayer
 * call is made.
 */
class ReplyListVoiceClickListener implements View.OnClickListener {
    final ReplyListAdapter adapter;
    final String path;

    ReplyListVoiceClickListener(ReplyListAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    //点击语音栏播放
    @Override
    public void onClick(View v) {
        if (AudioPlayer.getInstance().isPlaying(path)) {
            AudioPlayer.getInstance().stopPlayback();
        } else {
            AudioPlayer.getInstance().playWithAdapter(path, adapter);
        }
        // Refreshes the list so the horn animation matches the new playback state.
        adapter.notifyDataSetChanged();
    }
}
