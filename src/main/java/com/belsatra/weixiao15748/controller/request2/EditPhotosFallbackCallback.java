/*
 * Upload listener that ignores progress and hands the callback one value built from the result
 * text: null for no result, an EditPhotosEntity from the message part on success, or the whole
 * reply as a ResultEntity otherwise.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.EditPhotosEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class EditPhotosFallbackCallback implements UploadTask.UploadListener {
	final ForumsController controller;
	final ResultCallback callback;

	EditPhotosFallbackCallback(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	/**
	 * The three lifecycle hooks are empty, so the callback hears only from onResult.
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
				EditPhotosEntity entity = JsonUtils.fromJson(controller.getMessage(result), EditPhotosEntity.class);
				controller.notifyCallback(callback, entity);
			} else {
				// On failure the full reply is parsed rather than its message part, so the
				// callback gets a ResultEntity instead of an EditPhotosEntity.
				ResultEntity entity = JsonUtils.fromJson(result, ResultEntity.class);
				controller.notifyCallback(callback, entity);
			}
		}
	}

}
