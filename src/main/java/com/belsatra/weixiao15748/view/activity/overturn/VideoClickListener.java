/*
 * Starts VideoActivity once the class detail has loaded. It sends the thread's message field as
 * the url and start set to true; taps made before detail is set do nothing.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.other.VideoActivity;

/**
 * 播放视频
 */
class VideoClickListener implements View.OnClickListener {
    final OverturnClassDetailActivity activity;

    VideoClickListener(OverturnClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.detail != null) {
            Intent intent = new Intent(activity, VideoActivity.class);
            String uri = activity.detail.thread.message;
            intent.putExtra("url", uri);
            intent.putExtra("start", true);
            activity.startActivity(intent);
        }
    }
}
