/*
 * Handler that sets DialogHelper.touchEnabled back to true after dispatching each message.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

final class DialogHandler extends Handler {
	public void dispatchMessage(Message message) {
		super.dispatchMessage(message);
		DialogHelper.touchEnabled = true;
	}
}
