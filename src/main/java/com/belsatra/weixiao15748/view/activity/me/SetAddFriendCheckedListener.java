/*
 * Maps the add-friend radio buttons to a type (free 1, task 2, never 3) and refreshes the tip for
 * it.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.widget.RadioGroup;

import com.belsatra.weixiao15748.R;

class SetAddFriendCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final SetAddFriendActivity activity;
	
	SetAddFriendCheckedListener(SetAddFriendActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rb_free) {
			activity.addFriendType = 1;
		} else if (checkedId == R.id.rb_task) {
			activity.addFriendType = 2;
		} else if (checkedId == R.id.rb_never) {
			activity.addFriendType = 3;
		}
		
		// Runs even for an unknown id, showing the tip for the type that is still set.
		activity.showAddFriendTip(activity.addFriendType);
	}
}
