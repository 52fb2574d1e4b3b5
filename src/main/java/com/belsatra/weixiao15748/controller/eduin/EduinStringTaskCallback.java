/*
 * Listens to an UploadTask but reacts only to completion. The returned string is parsed into a
 * ResultEntity and handed to the callback via owner.notifyCallback, while start, progress and
 * cancel events are ignored.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * string task listener
 *
 */
class EduinStringTaskCallback implements UploadTask.UploadListener {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinStringTaskCallback(EduinController owner, ResultCallback callback) {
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
	public void onCancel() {
	}

	@Override
	public void onResult(String result) {
		// Calling toString on the String yields the same text, and a null result would raise
		// NullPointerException at this call.
		ResultEntity response = JsonUtils.fromJson(result.toString(), ResultEntity.class);
        owner.notifyCallback(callback, response);
	}

}
