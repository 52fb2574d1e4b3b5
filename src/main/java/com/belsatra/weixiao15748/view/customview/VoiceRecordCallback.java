/*
 * Turns recorder callbacks into SendView actions. Progress is posted to mediaHandler, and each
 * recording outcome is handled in its own way.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Message;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.PttRecorder;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class VoiceRecordCallback implements PttRecorder.PttCallback {
    SendView sendView;

    VoiceRecordCallback(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void onProgress(int level, int seconds) {
        // This message carries level in arg1 and seconds in arg2, which matches what
        // RecordingUiHandler's case 110 expects.
        Message msg = sendView.mediaHandler.obtainMessage(110);
        msg.arg1 = level;
        msg.arg2 = seconds;
        sendView.mediaHandler.sendMessage(msg);
    }

    @Override
    public void onResult(PttRecorder.PttResult result) {
        if (result == PttRecorder.PttResult.TooShort) {
            // A recording that is too short shows a toast and is then discarded.
            ToastUtils.showLongResWithFlag(R.string.recording_time_too_short, false);
            sendView.cancelVoice();
        } else if (result == PttRecorder.PttResult.TimeOut) {
            // Timeout only hides the recording wrapper. It does not call cancelVoice.
            sendView.hideVoiceWrapper();
        } else if (result == PttRecorder.PttResult.Filed) {
            sendView.cancelVoice();
        } else if (result == PttRecorder.PttResult.Success) {
            // Message 111 is the code RecordingUiHandler uses to show the finished clip and switch
            // to the send button.
            Message msg = sendView.mediaHandler.obtainMessage(111);
            sendView.mediaHandler.sendMessage(msg);
        } else if (result == PttRecorder.PttResult.Cancel) {
            // Message 112 is posted before cancelVoice runs. Results other than these five are
            // ignored.
            Message msg = sendView.mediaHandler.obtainMessage(112);
            sendView.mediaHandler.sendMessage(msg);
            sendView.cancelVoice();
        }
    }
}
