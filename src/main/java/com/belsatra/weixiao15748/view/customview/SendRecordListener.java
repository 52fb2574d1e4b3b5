/*
 * Turns recorder callbacks into work for SendMessageView. Progress goes to voiceHandler as message
 * 110 with len in arg1 and time in arg2, and success goes as 111, which makes that handler send
 * the voice. The other results cancel the recording or hide the voice area, with a toast for
 * too-short and time-out results.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Message;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.PttRecorder;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class SendRecordListener implements PttRecorder.PttCallback {
	final SendMessageView sendMessageView;
	
	SendRecordListener(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public void onProgress(int len, int time) {
		Message msg = sendMessageView.voiceHandler.obtainMessage(110);
		msg.arg1 = len;
		msg.arg2 = time;
		sendMessageView.voiceHandler.sendMessage(msg);
	}

	@Override
	public void onResult(PttRecorder.PttResult ret) {
		if (ret == PttRecorder.PttResult.TooShort) { // 语音时间太短
			// Too-short and failed recordings are both cancelled; only the too-short case shows a
			// toast.
			ToastUtils.showShortResWithFlag(R.string.recording_time_too_short, false);
			sendMessageView.cancelVoiceRecord();
		} else if (ret == PttRecorder.PttResult.TimeOut) { // 语音录制时间太长
			ToastUtils.showShortCustomRes(R.string.recording_timeout);
			// A time-out hides the voice area without cancelling the record.
			sendMessageView.hideVoiceWrapper();
		} else if (ret == PttRecorder.PttResult.Filed) { // 录音失败
			sendMessageView.cancelVoiceRecord();
		} else if (ret == PttRecorder.PttResult.Success) {
			// Sending is left to the handler instead of being done inside this callback.
			Message msg = sendMessageView.voiceHandler.obtainMessage(111);
			sendMessageView.voiceHandler.sendMessage(msg);
		} else if (ret == PttRecorder.PttResult.Cancel) { // 录音取消
			Message msg = sendMessageView.voiceHandler.obtainMessage(112);
			// Message 112 is queued before cancelVoiceRecord runs here.
			sendMessageView.voiceHandler.sendMessage(msg);
			sendMessageView.cancelVoiceRecord();
		}
	}
}
