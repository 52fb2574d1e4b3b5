/*
 * Runs on the radio screen's handler and turns numbered messages into playback and UI actions.
 * Message 1 starts playback unless an error was flagged, and message 3 keeps the elapsed time and
 * seek bar current by sending itself again every 10 ms. Message 2 pauses and cancels that loop.
 * Message 5 rewinds to zero, and message 6 shows the buffered share. The isFinished flag, set
 * while the user drags the seek bar, keeps the loop from moving the thumb.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class PlaybackHandler extends Handler {

    final SchoolRadioActivity activity;

    PlaybackHandler(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The base dispatch runs first, then the message is matched on its what code below.
        super.dispatchMessage(msg);
        if (msg.what == 0) {//显示广播信息
            activity.showRadioInfo();
        } else if (msg.what == 100) {//显示播放进度
            activity.showPlayingProgress();
        } else if (msg.what == 1) {
            // With hasError set only a toast is shown, and the player is not started.
            if (activity.hasError) {
                ToastUtils.showShortCustomTextWithFlag("当前广播无法正常播放，请重新尝试或联系校园管理员。", false);
            } else {
                activity.firstLoadProgress.setVisibility(View.GONE);
                activity.playPauseButton.setImageResource(R.drawable.school_radio_pause);
                activity.radioManager.start();
            }
        } else if (msg.what == 3) {//间隔10ms显示音乐播放进度
            activity.timeStartText.setText("" + activity.formatTime(activity.radioManager.getCurrentPosition()));
            if (activity.handler != null) {
                // The loop only keeps going while the activity still has a handler; removing
                // message 3 stops it.
                activity.handler.sendEmptyMessageDelayed(3, 10);
            }
            // While the user holds the seek bar the thumb is not moved, only the time text
            // changes.
            if (!activity.isFinished) {
                activity.seekBar.setProgress(activity.radioManager.getCurrentPosition());
            }
            activity.firstLoadProgress.setVisibility(View.GONE);
        } else if (msg.what == 2) {
            activity.playPauseButton.setImageResource(R.drawable.school_radio_play);
            if (activity.handler != null) {
                activity.handler.removeMessages(3);
            }
            activity.radioManager.pause();
        } else if (msg.what == 4) {//刷新进度显示
            activity.timeStartText.setText("" + activity.formatTime(activity.radioManager.getCurrentPosition()));
            // Clearing isFinished lets the message 3 loop drive the seek bar again.
            activity.isFinished = false;
        } else if (msg.what == 5) {//播放进度归零
            activity.seekBar.setProgress(0);
            activity.radioManager.seekTo(0);
            activity.playPauseButton.setImageResource(R.drawable.school_radio_play);
            activity.firstLoadProgress.setVisibility(View.GONE);
        } else if (msg.what == 6) {//显示缓冲进度
            int max = activity.seekBar.getMax();
            // msg.obj is a buffered percent scaled to the bar's maximum, e.g. 40 with a max of
            // 300000 gives 120000.
            int secondProgress = (Integer) msg.obj * max / 100;
            activity.seekBar.setSecondaryProgress(secondProgress);
        }
    }
}
