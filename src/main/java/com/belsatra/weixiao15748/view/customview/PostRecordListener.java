/*
 * Bridges recorder callbacks to the post view. Progress is packed into message 110 (arg1 = len,
 * arg2 = time) and posted to uiHandler, so the views are changed from that handler's thread. Each
 * result either clears the voice, hides the media layout or posts message 111 or 112.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Message;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.PttRecorder;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class PostRecordListener implements PttRecorder.PttCallback {
	final PostView postView;
	
	PostRecordListener(PostView postView) {
		this.postView = postView;
	}
	
	@Override
	public void onProgress(int len, int time) {
		Message msg = postView.uiHandler.obtainMessage(110);
		msg.arg1 = len;
		msg.arg2 = time;
		postView.uiHandler.sendMessage(msg);
	}

	@Override
	public void onResult(PttRecorder.PttResult ret) {
		// TooShort shows a toast and drops the recording; Filed drops it without a toast.
		if (ret == PttRecorder.PttResult.TooShort) { // 语音时间太短
			ToastUtils.showCustomRes(R.string.recording_time_too_short);
			postView.clearVoice();
		} else if (ret == PttRecorder.PttResult.TimeOut) { // 语音录制时间太长
			// A time-out only hides the media layout; the recording is not cleared here.
			postView.hideMediaLayout();
		} else if (ret == PttRecorder.PttResult.Filed) { // 录音失败
			postView.clearVoice();
		} else if (ret == PttRecorder.PttResult.Success) {
			Message msg = postView.uiHandler.obtainMessage(111);
			postView.uiHandler.sendMessage(msg);
		} else if (ret == PttRecorder.PttResult.Cancel) { // 录音取消
			// Message 112 is queued before clearVoice runs, so the handler receives it later on
			// its own thread.
			Message msg = postView.uiHandler.obtainMessage(112);
			postView.uiHandler.sendMessage(msg);
			postView.clearVoice();
		}
	}
}
