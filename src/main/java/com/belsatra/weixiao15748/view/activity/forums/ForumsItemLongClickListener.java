/*
 * Lets the owner of a thread in MyForumsListActivity start deleting it with a long press. The
 * thread id and list index are stored on the activity for DeleteForumDialogListener and
 * DeleteForumCallback, and then the confirm dialog is shown.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class ForumsItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final MyForumsListActivity activity;

	ForumsItemLongClickListener(MyForumsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		ForumsListEntity entity = activity.forumsList.get((int) id);
		if (entity.uid == UserSession.getInstance().getUid()) {
			activity.pendingForumId = entity.tid;
			activity.pendingPosition = (int) id;
			activity.deleteDialog.show();
			return true;
		} else {
			// Other users' threads return false, so the long press is not consumed.
			return false;
		}
	}
}
