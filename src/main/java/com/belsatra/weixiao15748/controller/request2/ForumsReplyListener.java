/*
 * Upload listener for replyClassNews that acts only on the final result string. Start, progress
 * and cancel events are ignored.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ForumsReplyListener implements UploadTask.UploadListener {
	final ForumsController controller;
	final ResultCallback callback;

	ForumsReplyListener(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(Integer... values) {
	}

	@Override
	public void onResult(String response) {
		if (response == null) {
			controller.notifyCallback(callback, null);
		} else {
			// The callback can receive two types, so the caller must check which one it got. On
			// success it gets a ForumsReplyEntity parsed from the message part; on failure it gets
			// the whole response as a ResultEntity. Null means there was no response at all.
			if (controller.isResultSuccess(response)) {
				ForumsReplyEntity entity = JsonUtils.fromJson(controller.getMessage(response), ForumsReplyEntity.class);
				controller.notifyCallback(callback, entity);
			} else {
				ResultEntity entity = JsonUtils.fromJson(response, ResultEntity.class);
				controller.notifyCallback(callback, entity);
			}
		}
	}

	@Override
	public void onCancel() {
	}
}
