package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Upload listener that hands whatever body arrives to the callback as a ResultEntity, with no
 * success check.
 */
class ResultStringListener implements UploadTask.UploadListener {
	final ForumsController controller;
	final ResultCallback callback;

	ResultStringListener(ForumsController controller, ResultCallback callback) {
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
		ResultEntity resultEntity = JsonUtils.fromJson(result, ResultEntity.class);
		controller.notifyCallback(this.callback, resultEntity);
	}

	@Override
	public void onCancel() {
	}
}
