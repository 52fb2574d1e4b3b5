/*
 * Adapts an upload task's listener to a ResultCallback for setClassAvatar. Start, progress and
 * cancel are ignored, so a cancelled upload never reaches the callback. Only the final result text
 * is parsed into ResultEntity and passed on.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UploadCallback implements UploadTask.UploadListener {

	final MyClassController controller;
	final ResultCallback callback;
	
	UploadCallback(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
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
		ResultEntity resultEntity = JsonUtils.fromJson(result, ResultEntity.class);
        controller.notifyCallback(callback, resultEntity);
	}
	
	@Override
	public void onCancel() {
		
	}
	
}
