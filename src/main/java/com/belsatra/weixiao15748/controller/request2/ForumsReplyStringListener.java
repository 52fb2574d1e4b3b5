package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Upload listener for posting a reply; only the final result is handled, and start, progress and
 * cancel are ignored.
 */
class ForumsReplyStringListener implements UploadTask.UploadListener {
	final ForumsController controller;
	final ResultCallback callback;

	ForumsReplyStringListener(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(Integer... progress) {
	}

	@Override
	public void onResult(String result) {
		// A null result means the upload produced nothing and is passed on as null.
		if (result == null) {
			controller.notifyCallback(this.callback, null);
		} else if (controller.isResultSuccess(result)) {
			ForumsReplyEntity replyEntity = JsonUtils.fromJson(controller.getMessage(result), ForumsReplyEntity.class);
			controller.notifyCallback(this.callback, replyEntity);
		} else {
			ResultEntity resultEntity = JsonUtils.fromJson(result, ResultEntity.class);
			controller.notifyCallback(this.callback, resultEntity);
		}
	}

	@Override
	public void onCancel() {
	}
}
