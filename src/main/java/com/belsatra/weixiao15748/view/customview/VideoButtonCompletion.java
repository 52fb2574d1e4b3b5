/*
 * Runnable that calls the VideoButton listener's onLongPressStart only while pressTriggered is
 * false, then sets pressTriggered, so repeat runs do nothing.
 */
package com.belsatra.weixiao15748.view.customview;

class VideoButtonCompletion implements Runnable {
	final VideoButton arg;

	VideoButtonCompletion(VideoButton vb) {
		this.arg = vb;
	}

	public void run() {
		if (!this.arg.pressTriggered) {
			if (this.arg.listener != null) {
				this.arg.listener.onLongPressStart();
			}
			this.arg.pressTriggered = true;
		}
	}
}
