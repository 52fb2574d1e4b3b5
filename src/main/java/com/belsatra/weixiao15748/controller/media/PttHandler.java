/*
 * Handles push-to-talk events for PttRecorder on the handler's thread. Message 0 ends a recording
 * that hit the time limit, 3 is the 100 ms tick from TimerThread, and 4 shows the
 * microphone-permission dialog and cancels. RecordThread sends 4 when the recorder fails to start,
 * and tick handling sends it when no file exists after MIN_TICKS ticks.
 */
package com.belsatra.weixiao15748.controller.media;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class PttHandler extends Handler {

    final PttRecorder ptt;

    PttHandler(PttRecorder ptt) {
        this.ptt = ptt;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Timeout: finishRecording first reports its result, then TimeOut is reported as well.
            case 0: {
                // Maximum recording time reached
                ptt.finishRecording();
                // TimeOut is reported even if finishRecording found recording already false and
                // reported nothing.
                if (ptt.callback != null) {
                    ptt.callback.onResult(PttRecorder.PttResult.TimeOut);
                }
                break;
            }
            case 3: {
                if (ptt.recording && ptt.callback != null) {
                    if (ptt.recorder != null) {
                        // Converts the remaining 100 ms ticks to whole seconds, e.g. elapsed 150
                        // gives 450 * 100 / 1000 = 45.
                        int remain = (600 - ptt.elapsed) * 100 / 1000;
                        ptt.callback.onProgress(ptt.recorder.getRandomVolume(), remain);
                    }
                }
                // At about 1.1 seconds in, a missing output file is taken as a blocked microphone.
                if (ptt.active && ptt.elapsed == PttRecorder.MIN_TICKS) {
                    if (!ChatMessageManager.getInstance().hasContentFile(ptt.filePath)) {
                        ptt.handler.sendEmptyMessage(4);
                    }
                }
                break;
            }
            case 4: {
                if (ptt.active) {
                    DialogHelper.createDialogWithButtons(ptt.context, "权限提示", "麦克风访问被限制，请尝试在手机应用授权管理中开启录音权限。", "确定", null, new DismissListener(this)).show();
                    // Clearing active first stops further 4 messages from showing a second dialog,
                    // and cancelRecording then reports Cancel.
                    ptt.active = false;
                    ptt.cancelRecording();
                }
                break;
            }
            default:
                break;
        }
    }

}
