/*
 * Play and stop toggle for one voice clip in a ReplyAdapter row. It stops the player if this path
 * is playing, otherwise it starts playback and hands over the adapter. It then refreshes the list
 * so that every row's horn animation matches the player state again.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;

class VoiceClickListener implements View.OnClickListener {

    final ReplyAdapter adapter;

    final String path;

    VoiceClickListener(final ReplyAdapter adapter, final String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(final View v) {
        // The check is by path, so tapping the clip that is playing stops it, and tapping any
        // other clip starts that one.
        if (AudioPlayer.getInstance().isPlaying(path)) {
            AudioPlayer.getInstance().stopPlayback();
        } else {
            AudioPlayer.getInstance().playWithAdapter(path, adapter);
        }
        // The refresh makes bindVoice start or reset each row's animation to match the new state.
        adapter.notifyDataSetChanged();
    }

}
