/*
 * Updates the SendView's recording UI from two message codes. Code 110 carries progress, with
 * level in arg1 and seconds in arg2, and drives the timer text and the mic level image. Code 111
 * shows the finished clip and swaps the buttons. Other codes change nothing.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;

class RecordingUiHandler extends Handler{
    SendView sendView;

    RecordingUiHandler(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 110:
                // Level is arg1 divided by 10 with truncation. For example, arg1 57 gives level 5,
                // and arg1 95 gives 9, which is past the last index, 8.
                int level = msg.arg1 / 10;
                // The timer is shown only for 0 to 60 seconds, with a trailing quote mark, so 12
                // shows as 12". Values outside that range hide the timer.
                if (msg.arg2 >= 0 && msg.arg2 <= 60) {
                    if (sendView.timeText.getVisibility() == View.INVISIBLE)
                        sendView.timeText.setVisibility(View.VISIBLE);

                    sendView.timeText.setText(String.valueOf(msg.arg2) + "\"");
                } else {
                    if (sendView.timeText.getVisibility() == View.VISIBLE)
                        sendView.timeText.setVisibility(View.INVISIBLE);
                }
                int[] res = new int[] {R.drawable.icon_mic_level_0, R.drawable.icon_mic_level_1, R.drawable.icon_mic_level_2,
                        R.drawable.icon_mic_level_3, R.drawable.icon_mic_level_4, R.drawable.icon_mic_level_5,
                        R.drawable.icon_mic_level_6, R.drawable.icon_mic_level_7, R.drawable.icon_mic_level_8};
                if (level >= 0 && level < res.length) {
                    sendView.micMoveView.setBackgroundResource(res[level]);
                } else {
                    // Any level outside 0 to 8, such as 9 from arg1 95 or -1 from arg1 -15, falls
                    // back to the level 6 image.
                    sendView.micMoveView.setBackgroundResource(res[6]);
                }
                break;
            case 111:
                sendView.voiceLayout.setVisibility(View.VISIBLE);
                sendView.deleteMediaView.setVisibility(View.VISIBLE);
                // The length shown comes from the recorded file at pttPath, so that path must be
                // set before message 111 arrives.
                int pttLength = AudioPlayer.getDurationSeconds(sendView.pttPath);
                sendView.pttLengthText.setText(pttLength + sendView.activity.getString(R.string.media_ptt_time));

                // 录制完成修改按钮
                sendView.findViewById(R.id.btn_send).setVisibility(View.VISIBLE);
                // Send is shown, and mic and keyboard are made invisible rather than gone.
                sendView.findViewById(R.id.btn_mic).setVisibility(View.INVISIBLE);
                sendView.findViewById(R.id.btn_keyboard).setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
