/*
 * Receives the events of an UploadTask for an edited body and turns the final text body into a
 * ResultEntity for the stored callback. Results go through SpaceController.notifyCallback, the
 * same route the request listeners use.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Same behaviour as AddBodyUploadListener: only onResult reaches the callback, and a cancelled
 * upload never notifies it.
 */
class EditBodyUploadListener implements UploadTask.UploadListener {

	final SpaceController dispatcher;
	final ResultCallback callback;

	EditBodyUploadListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	/**
	 * Start and progress events are ignored, so the callback gets no intermediate updates during
	 * the upload.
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
	public void onResult(String body) {
		// StringUtils.isEmpty chooses the branch, so an empty body produces null instead of a
		// parse attempt.
		if (!StringUtils.isEmpty(body)) {
			// The whole body is parsed as ResultEntity with no success check and no payload
			// extraction.
			ResultEntity data = JsonUtils.fromJson(body, ResultEntity.class);
			
			dispatcher.notifyCallback(callback, data);
		} else {
			dispatcher.notifyCallback(callback, null);
		}
	}
}
