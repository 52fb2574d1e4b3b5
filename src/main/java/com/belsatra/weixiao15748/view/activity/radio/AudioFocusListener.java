/*
 * Maps system audio focus changes onto the radio screen's playback manager, so the radio steps
 * back when another app takes the audio output and comes back when focus returns.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final SchoolRadioActivity activity;

    AudioFocusListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {// 暂时失去 Audio Focus，但是很快就会重新获得 Focus
            // A short loss only pauses, keeping focus registered so the later gain can resume
            // playback.
            activity.radioManager.pauseForFocusLoss();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {// 获得 Audio Focus，恢复播放
            activity.radioManager.resumeAfterFocusGain();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {// 长时间失去 Audio Focus，停止播放
            // A lasting loss pauses and then gives focus up, so no gain is expected afterwards.
            activity.radioManager.pauseForFocusLoss();
            activity.amMgr.abandonAudioFocus(activity.afListener);//放弃音频焦点监听，取消对音频焦点的抢夺
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            activity.radioManager.pauseForFocusLoss();
        } else if (focusChange == 0) {
            activity.radioManager.pauseForFocusLoss();
        }
    }
}
