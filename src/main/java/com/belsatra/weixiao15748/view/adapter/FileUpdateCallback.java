/*
 * Task callback bound to each displayed entity: onUpdate redraws the owning DocumentListAdapter,
 * while getEntity ignores its argument.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.model.jentity.FileEntity;

class FileUpdateCallback implements FileEntity.FileCallback {
	final DocumentListAdapter owner;

	FileUpdateCallback(DocumentListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void getEntity(FileEntity entity)
	{
	}

	@Override
	public void onUpdate()
	{
		owner.notifyDataSetChanged();
	}
}
