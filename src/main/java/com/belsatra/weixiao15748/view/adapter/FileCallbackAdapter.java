/*
 * Passes upload progress on to the list: each onUpdate redraws the whole UploadListAdapter, and
 * getEntity ignores its entity.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

class FileCallbackAdapter implements FileEntity.FileCallback {
	final UploadListAdapter adapter;

	FileCallbackAdapter(UploadListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void getEntity(FileEntity entity) {
	}

	@Override
	public void onUpdate() {
		adapter.notifyDataSetChanged();
	}

}
