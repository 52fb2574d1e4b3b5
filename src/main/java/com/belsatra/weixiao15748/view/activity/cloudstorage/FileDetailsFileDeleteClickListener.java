/*
 * Handles the delete button on the file details screen, choosing by activity.decideType. A value
 * of 1 hands localFileInfo back to the caller in a RESULT_OK intent, and 2 removes the file at
 * localFilePath and refreshes the screen in place. Any other value first drops the matching
 * CloudFileManager task, then either calls FileController.getFile for cloud files or just closes.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

class FileDetailsFileDeleteClickListener implements View.OnClickListener{
	
	FileDetailsFileActivity activity;
	
	FileDetailsFileDeleteClickListener(FileDetailsFileActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		if(activity.decideType == 1) {
			
			Intent deleteIntent = new Intent();
			deleteIntent.putExtra("file", activity.localFileInfo);
			activity.setResult(Activity.RESULT_OK, deleteIntent);
			activity.finish();
			
		} else if(activity.decideType == 2) {
			
			FileUtils.deleteFile(activity.localFilePath);

			activity.checkLocalFile();
			activity.updateButtons();
			
		} else {
			
			FileEntity entity = CloudFileManager.getInstance().findTask(activity.localEntity);
			// findTask gives null when no task matches localEntity; the rest of the delete still
			// runs.
			if(entity != null) {
				CloudFileManager.getInstance().deleteLocalTask(entity);
			}
			
			if(activity.forCloud) {
				
				// The screen stays open here; FileDetailsFileDeleteCallback decides whether it
				// closes once the reply arrives.
				FileController.getInstance().getFile(activity.cloudId, activity.fileId, new FileDetailsFileDeleteCallback(FileDetailsFileDeleteClickListener.this));
				
			} else {
				
				activity.finish();
				
			}
			
		}
		
	}
	
}
