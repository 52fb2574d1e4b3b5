/*
 * Ties a FileEntity's progress to the file details screen through activity.cloudFileEntity.
 * getEntity stores the entity, and each onUpdate pushes its progress, state and buttons to the
 * screen.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

class FileDetailsFileResumeCallback implements FileEntity.FileCallback{
	
	FileDetailsFileActivity activity;
	
	FileDetailsFileResumeCallback(FileDetailsFileActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onUpdate() {

		// onUpdate reads cloudFileEntity, so getEntity must have set it first.
		activity.downloadProgress.setProgress(activity.cloudFileEntity.progress);
		activity.updateStateFromEntity(activity.cloudFileEntity);
		activity.updateButtons();
		
	}

	@Override
	public void getEntity(FileEntity entity) {

		activity.cloudFileEntity = entity;
		
	}
	
}
