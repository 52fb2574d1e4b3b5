/*
 * Upload listener that parses whatever result text arrives as a ResultEntity and hands it to the
 * callback, without checking the result code first.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ResultFallbackCallback implements UploadTask.UploadListener {
	final ForumsController controller;
	final ResultCallback callback;

	ResultFallbackCallback(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	/**
	 * Start, progress and cancel are ignored.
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
		// Successful and failed replies both take this single path, so the callback reads the
		// outcome from the ResultEntity itself.
		ResultEntity entity = JsonUtils.fromJson(result, ResultEntity.class);
		controller.notifyCallback(callback, entity);
	}

}
