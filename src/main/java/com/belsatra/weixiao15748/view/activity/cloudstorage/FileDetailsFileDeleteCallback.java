/*
 * Handles the reply to the FileController.getFile call that FileDetailsFileDeleteClickListener
 * makes for a cloud file. A true result closes the file details screen with RESULT_OK. A false
 * result shows the message from the reply, and a null reply shows a network or server error toast.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class FileDetailsFileDeleteCallback implements ResultCallback{
	
	FileDetailsFileDeleteClickListener parent;
	
	FileDetailsFileDeleteCallback(FileDetailsFileDeleteClickListener parent) {
		
		this.parent = parent;
			
	}
	
	@Override
	public void onCallback(Object response) {
		
		// A null response is treated as a failed request, not as a false result, so the user gets
		// the generic error text.
		if(response != null) {
			
			ResultEntity result = (ResultEntity) response;

			if (result.isResult()) {
				
				parent.activity.setResult(Activity.RESULT_OK);
				parent.activity.finish();
				
			} else {
				
				// An empty or missing message leaves the screen open with no toast at all.
				if(!StringUtils.isEmpty(result.getMessage())) {
					
					ToastUtils.showShortCustomText(result.getMessage());
					
				}
				
			}
			
		} else {
			
			ToastUtils.showShortCustomText(parent.activity.getString(R.string.network_or_server_error));
			
		}
		
	}
	
}
