/*
 * Upload listener that turns the final result text into one callback value. A null result gives
 * null. A successful result gives a ForumsReplyEntity parsed from the message part. Any other
 * result gives a ResultEntity parsed from the full reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ForumsReplyCallback implements UploadTask.UploadListener {
	final ForumsController controller;
	final ResultCallback callback;

	ForumsReplyCallback(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	/**
	 * Start, progress and cancel do nothing, so only onResult notifies the callback.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(Integer... values) {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onResult(String result) {
		if (result == null) {
			controller.notifyCallback(callback, null);
		} else {
			boolean isSuccess = controller.isResultSuccess(result);
			if (isSuccess) {
				ForumsReplyEntity entity = JsonUtils.fromJson(controller.getMessage(result), ForumsReplyEntity.class);
				controller.notifyCallback(callback, entity);
			} else {
				// The failure branch parses the whole reply, so the callback may get either a
				// ForumsReplyEntity or a ResultEntity and must check which.
				ResultEntity entity = JsonUtils.fromJson(result, ResultEntity.class);
				controller.notifyCallback(callback, entity);
			}
		}
	}

}
