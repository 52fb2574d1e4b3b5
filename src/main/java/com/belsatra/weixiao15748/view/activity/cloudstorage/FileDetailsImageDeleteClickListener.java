/*
 * Handles the delete button on the image details screen. With cloudFlag set, it calls
 * FileController.getFile and leaves the outcome to FileDetailsImageDeleteCallback. Otherwise it
 * removes the matching CloudFileManager task and closes the screen.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

class FileDetailsImageDeleteClickListener implements View.OnClickListener{
	
	FileDetailsImageActivity activity;
	
	FileDetailsImageDeleteClickListener(FileDetailsImageActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {

		if(activity.cloudFlag) {
			
			FileController.getInstance().getFile(activity.cloudId, activity.fileId, new FileDetailsImageDeleteCallback(FileDetailsImageDeleteClickListener.this));
			
		} else {
			
			FileEntity entity = CloudFileManager.getInstance().findTask(activity.localEntity);
			
			// With no matching task, the click does nothing and the screen stays open.
			if(entity != null) {
				
				CloudFileManager.getInstance().deleteLocalTask(entity);
				activity.finish();
				
			}
			
		}
		
	}
	
}
