/*
 * Opens the detail screen for a tapped system message and marks that message read. The row id, not
 * the position, indexes activity.listEntity.list and also serves as the request code, so row ids
 * must match list indexes.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.SystemMessageController;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class SystemMessageItemClickListener implements AdapterView.OnItemClickListener {

	final SystemMessageActivity activity;

	SystemMessageItemClickListener(SystemMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		StatisticsManager.getInstance().report(11005);
		SystemMessageEntity message = activity.listEntity.list.get((int)id);
		Intent intent = SystemMessageController.getInstance().createDetailIntent(activity,message);
		// createDetailIntent may return null; then nothing opens, but the message below is still
		// marked read.
		if(intent != null)
			activity.startActivityForResult(intent, (int)id);
		
		// 设置已读
		activity.messageState.markRead(activity.selectedType, activity.listEntity.list.get((int)id).mid);
		// The adapter reloads its read set before notifying, so the redraw reflects the new read
		// state.
		activity.adapter.refreshReadList();
		activity.adapter.notifyDataSetChanged();
	}
}
