/*
 * Toggles voice playback for one post header: a click stops the shared AudioPlayer when it is
 * already playing this path, and otherwise starts playing the path while animating the header's
 * voice icon.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.controller.media.AudioPlayer;

class AudioPlayClickListener implements View.OnClickListener {
    final ClassForumDetailActivity activity;
    final String path;
    final ClassForumDetailActivity.HeaderViews holder;

    AudioPlayClickListener(ClassForumDetailActivity activity, String path, ClassForumDetailActivity.HeaderViews holder) {
        this.activity = activity;
        this.path = path;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (AudioPlayer.getInstance().isPlaying(path)) {
            AudioPlayer.getInstance().stopPlayback();
        } else {
            AudioPlayer.getInstance().playWithAnimation(path, holder.voiceIcon);
        }
    }
}
