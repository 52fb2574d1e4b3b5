/*
 * Handles taps on the children list by picking the matching login record. Type 0 opens the
 * class-joining screen for a result; for other types, mode 0 adds the child.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.view.activity.classes.StudentJoinClassActivity;

class SelectionItemClickListener implements AdapterView.OnItemClickListener {
	final SelectionOrSwitchingChildrenActivity activity;
	
	SelectionItemClickListener(SelectionOrSwitchingChildrenActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,  long id) {
		// The position indexes checkRecord.message directly, so the list must mirror that
		// collection's order.
		activity.loginRecord = activity.checkRecord.message.get(position);
		if (activity.type == 0) {
			activity.intent.setClass(activity, StudentJoinClassActivity.class);
			activity.intent.putExtra("recordEntity", activity.loginRecord);
			activity.startActivityForResult(activity.intent, activity.requestCode);
		} else if (activity.mode == 0) {
			activity.addChild();
		}
	}
}
