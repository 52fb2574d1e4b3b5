/*
 * Opens the detail screen for a tapped forum thread. It copies the thread's fields, plus the list
 * screen's title, subordinate flag and sid, into the Intent extras.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class ForumsListItemClickListener implements AdapterView.OnItemClickListener {

	final ForumsListActivity activity;

	ForumsListItemClickListener(ForumsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows with a negative id are skipped; for the rest, the id rather than the position
		// indexes forumsList.
		if (id >= 0) {
			Intent intent = new Intent(activity,ForumsDetailActivity.class);
			ForumsListEntity entity = activity.forumsList.get((int) id);
			intent.putExtra("forumsId", entity.tid);
			intent.putExtra("uid",entity.uid);
			intent.putExtra("title", activity.title);
			intent.putExtra("subject",entity.subject);
			// dateline is scaled by 1000 as a long, so the product cannot overflow int; e.g.
			// 1500000000 becomes 1500000000000 before formatting.
			intent.putExtra("time",DateUtils.formatDateTimeMinute(entity.dateline*1000L));
			String name = entity.name;
			// Falls back to username when name is empty.
			intent.putExtra("name", StringUtils.isEmpty(name) ? entity.username: name);
			intent.putExtra("replynum", entity.replynum);
			intent.putExtra("viewnum", entity.viewnum);
			intent.putExtra("authorAvatar", entity.avatar);
			intent.putExtra("isSubordinate", activity.isSubordinate);
			intent.putExtra("sid", activity.sid);
			activity.startActivity(intent);
		}

	}

}
