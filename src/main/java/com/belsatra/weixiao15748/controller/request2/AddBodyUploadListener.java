package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Upload listener that reports only the final body; start, progress and cancel are deliberately
 * ignored, so a cancelled upload never notifies the callback.
 */
class AddBodyUploadListener implements UploadTask.UploadListener {

	final SpaceController dispatcher;
	final ResultCallback callback;

	AddBodyUploadListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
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
	public void onResult(String body) {
		// An empty or null body gives null rather than a ResultEntity, so the callback never sees
		// a half-parsed result.
		if (!StringUtils.isEmpty(body)) {
			ResultEntity data = JsonUtils.fromJson(body, ResultEntity.class);
			
			dispatcher.notifyCallback(callback, data);
		} else {
			dispatcher.notifyCallback(callback, null);
		}
	}
}
