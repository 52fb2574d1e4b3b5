/*
 * Upload listener that hands the callback null when no result text arrives, a ForumsReplyEntity
 * from the message part when the controller reports success, and otherwise a ResultEntity built
 * from the whole reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ForumsReplyDetailCallback implements UploadTask.UploadListener {
	final ForumsController controller;
	final ResultCallback callback;

	ForumsReplyDetailCallback(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	/**
	 * These lifecycle hooks are left empty; the callback is notified from onResult only.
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
				// Unsuccessful replies reach the callback as a ResultEntity, a different type from
				// the success case, so receivers must distinguish the two.
				ResultEntity entity = JsonUtils.fromJson(result, ResultEntity.class);
				controller.notifyCallback(callback, entity);
			}
		}
	}

}
