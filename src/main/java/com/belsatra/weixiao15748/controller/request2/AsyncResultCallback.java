/*
 * Turns an upload task's outcome into a ResultCallback notification. Only onResult does any work:
 * it parses the result string as a ResultEntity and hands it to the loader's notifyCallback with
 * the stored listener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class AsyncResultCallback implements UploadTask.UploadListener {
	final CircleApi loader;
	final ResultCallback listener;

	AsyncResultCallback(CircleApi loader, ResultCallback listener) {
		this.loader = loader;
		this.listener = listener;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onProgress(Integer... values) {
	}

	@Override
	public void onResult(String result) {
		ResultEntity object = JsonUtils.fromJson(result, ResultEntity.class);
		loader.notifyCallback(listener, object);
	}

	@Override
	public void onCancel() {
	}
}
