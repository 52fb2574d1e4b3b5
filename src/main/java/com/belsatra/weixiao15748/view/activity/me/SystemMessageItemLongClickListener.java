/*
 * Long press records the row id as selectedIndex and shows the delete dialog only for messages
 * whose uid is non-zero.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.AdapterView;

class SystemMessageItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final SystemMessageActivity activity;

	SystemMessageItemLongClickListener(SystemMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.selectedIndex = (int)id;
		if (activity.listEntity.list.get(activity.selectedIndex).uid != 0) {
			activity.deleteDialog.show();
		}
		// Returning true consumes the long press, so no normal item click follows it.
		return true;
	}
}
