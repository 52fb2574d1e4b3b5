package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class ForumsItemClickListener2 implements AdapterView.OnItemClickListener {

	final ForumsListActivity activity;

	ForumsItemClickListener2(ForumsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
		// A negative id is ignored; ids are used directly as indexes into forumsList, so header
		// rows that report a negative id never open a detail page.
		if (id >= 0) {
			Intent intent = new Intent(activity,ForumsDetailActivity.class);
			ForumsListEntity forumsDetailEntity = activity.forumsList.get((int) id);
			intent.putExtra("forumsId", forumsDetailEntity.tid);
			intent.putExtra("uid",forumsDetailEntity.uid);
			intent.putExtra("title", activity.title);
			intent.putExtra("subject",forumsDetailEntity.subject);
			// dateline is in seconds and is scaled to milliseconds, e.g. 1500000000 becomes
			// 1500000000000.
			intent.putExtra("time",DateUtils.formatDateTimeMinute(forumsDetailEntity.dateline*1000L));
			String aname = forumsDetailEntity.name;
			// Falls back to username when name is empty.
			intent.putExtra("name", StringUtils.isEmpty(aname) ? forumsDetailEntity.username: aname);
			intent.putExtra("replynum", forumsDetailEntity.replynum);
			intent.putExtra("viewnum", forumsDetailEntity.viewnum);
			intent.putExtra("authorAvatar", forumsDetailEntity.avatar);
			intent.putExtra("isSubordinate", activity.isSubordinate);
			intent.putExtra("sid", activity.sid);
			activity.startActivity(intent);
		}

	}

}
