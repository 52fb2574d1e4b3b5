/*
 * Opens the file in another app through createOpenFileIntent. The path comes from localFileInfo
 * when decideType is 1, from localFilePath when it is 2, and otherwise from the matching
 * CloudFileManager task.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

class FileDetailsFileOpenClickListener implements View.OnClickListener{
	
	FileDetailsFileActivity activity;
	
	FileDetailsFileOpenClickListener(FileDetailsFileActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		// Any exception is swallowed without feedback, including the one startActivity throws when
		// no app can handle the intent.
		try{
			
			if(activity.decideType == 1) {
				
				activity.startActivity(FileDetailsFileActivity.createOpenFileIntent(activity.localFileInfo.filePath));
				
			} else if(activity.decideType == 2) {
				
				activity.startActivity(FileDetailsFileActivity.createOpenFileIntent(activity.localFilePath));
				
			} else {
				
				// If findTask returns null, reading entity.path throws and the empty catch below
				// hides it, so the click does nothing.
				FileEntity entity = CloudFileManager.getInstance().findTask(activity.localEntity);
				
				activity.startActivity(FileDetailsFileActivity.createOpenFileIntent(entity.path));
				
			}
			
		} catch (Exception e) {}
		
	}
	
}
