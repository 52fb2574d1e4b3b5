/*
 * Opens CircleLoveTimeLineActivity for one feed entry, passing its id under the "tid" extra, after
 * hiding the reply box if it is visible.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.view.activity.circle.CircleLoveTimeLineActivity;

class LoveTimelineClickListener implements View.OnClickListener {
	final CircleAdapter owner;
	
	final CircleItemEntity item;
	
	LoveTimelineClickListener(CircleAdapter owner, CircleItemEntity item) {
		this.owner = owner;
		this.item = item;
	}
	
	public void onClick(View v) {
		// The box is hidden only when visible, so a box that is already hidden is left as it is.
		if (owner.replyBox.getVisibility() == View.VISIBLE) {
			owner.replyBox.hide();
		}
		Intent i = new Intent(owner.context, CircleLoveTimeLineActivity.class);
		i.putExtra("tid", item.id);
		owner.context.startActivity(i);
	}
}
