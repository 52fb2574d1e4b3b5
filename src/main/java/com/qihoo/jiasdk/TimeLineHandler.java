/*
 * Drives a TimeLineView from messages: message 0 reports the current time to the listener while a
 * lock time is set, and message 1 clears that lock.
 */
package com.qihoo.jiasdk;

import android.os.Handler;
import android.os.Message;

import com.qihoo.jiasdk.util.LogUtil;

final class TimeLineHandler extends Handler {

	final TimeLineView timeLineView;

	TimeLineHandler(TimeLineView view) {
		super();
		this.timeLineView = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (this.timeLineView.updateListener != null
					&& this.timeLineView.lockedTime != 0L) {
				this.timeLineView.updateListener
					.onChooseComplete(this.timeLineView.currentTime);
				// Queues message 1 on the view's handler so the lock clears 30000 ms later.
				this.timeLineView.handler.sendEmptyMessageDelayed(1, 30000L);
				LogUtil
					.e("mCurrentTime:" + this.timeLineView.formatDate(this.timeLineView
						.currentTime));
			}
			break;
		case 1:
			this.timeLineView.lockedTime = 0L;
		}
	}
}
