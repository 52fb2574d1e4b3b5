/*
 * Handles a tap on the post screen's tag grid. It stores the tapped tag's id in sendFlag, then
 * uploads the photos and sends, so one tap both picks the tag and posts.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CircleTagsItemEntity;

class TagItemClickListener implements AdapterView.OnItemClickListener {
	final CirclePostActivity activity;

	TagItemClickListener(CirclePostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.sendFlag = ((CircleTagsItemEntity) activity.tags.get(position)).id;
		activity.uploadPhotosAndSend();
	}
}
