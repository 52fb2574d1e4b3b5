/*
 * Opens ForumsDetailActivity for the tapped thread in MyForumsListActivity, passing the thread's
 * ids, texts, counters and avatar as intent extras.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class ForumsItemClickListener implements AdapterView.OnItemClickListener {
	final MyForumsListActivity activity;

	ForumsItemClickListener(MyForumsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ForumsDetailActivity.class);
		// The row id, cast to int, is the index into forumsList, so it has to match the list index
		// and not just the view position.
		ForumsListEntity entity = activity.forumsList.get((int) id);
		intent.putExtra("forumsId", entity.tid);
		intent.putExtra("uid", entity.uid);
		intent.putExtra("sid", AppConstants.serverAppId);
		intent.putExtra("title", activity.forumsTitle);
		intent.putExtra("subject", entity.subject);
		// dateline is multiplied by 1000L in long arithmetic to give milliseconds, so
		// 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
		intent.putExtra("time", DateUtils.formatTime(entity.dateline * 1000L));
		String name = entity.name;
		// Falls back to username when the display name is null or empty.
		if (StringUtils.isEmpty(name)) {
			name = entity.username;
		}
		intent.putExtra("name", name);
		intent.putExtra("replynum", entity.replynum);
		intent.putExtra("viewnum", entity.viewnum);
		intent.putExtra("authorAvatar", entity.avatar);
		activity.startActivity(intent);
	}
}
