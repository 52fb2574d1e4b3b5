/*
 * Completes an UploadTask by parsing its result string into a ResultEntity and handing it to the
 * callback through owner.notifyCallback. onStart, onProgress and onCancel are empty, so progress
 * is not reported.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * string task result listener
 *
 */
class EduinStringTaskResultListener implements UploadTask.UploadListener {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinStringTaskResultListener(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(Integer... values) {
	}

	@Override
	public void onResult(String result) {
		// The string is parsed directly, without toString, and the whole text is treated as one
		// ResultEntity rather than split into a message part.
		ResultEntity response = JsonUtils.fromJson(result, ResultEntity.class);
        owner.notifyCallback(callback, response);
	}

	@Override
	public void onCancel() {
	}
}
