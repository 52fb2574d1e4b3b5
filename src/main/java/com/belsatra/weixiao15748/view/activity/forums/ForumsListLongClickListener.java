/*
 * Lets the owner of a thread in ForumsListActivity start deleting it with a long press: the thread
 * id goes to forumsId and the row index to pageIndex, and then deleteDialog is shown. Other users'
 * threads return false, so the press is not consumed.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class ForumsListLongClickListener implements AdapterView.OnItemLongClickListener {
	final ForumsListActivity activity;

	ForumsListLongClickListener(ForumsListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		ForumsListEntity entity = activity.forumsList.get((int) id);
		if (entity.uid == UserSession.getInstance().getUid()) {
			activity.forumsId = entity.tid;
			activity.pageIndex = (int) id;
			activity.deleteDialog.show();
			return true;
		} else {
			return false;
		}
	}
}
