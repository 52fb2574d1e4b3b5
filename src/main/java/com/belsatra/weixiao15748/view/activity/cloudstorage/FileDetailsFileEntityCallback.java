/*
 * Ties a FileEntity's progress to the file details screen. getEntity stores the entity in
 * activity.cloudEntity, and each onUpdate copies its progress to the bar and refreshes state and
 * buttons.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

class FileDetailsFileEntityCallback implements FileEntity.FileCallback{
	
	FileDetailsFileActivity activity;
	
	FileDetailsFileEntityCallback(FileDetailsFileActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onUpdate() {

		// onUpdate reads cloudEntity, so getEntity must have set it first.
		activity.downloadProgress.setProgress(activity.cloudEntity.progress);
		activity.updateStateFromEntity(activity.cloudEntity);
		activity.updateButtons();
		
	}

	@Override
	public void getEntity(FileEntity entity) {

		activity.cloudEntity = entity;
		
	}
	
}
