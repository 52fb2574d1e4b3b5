/*
 * Routes taps on the privacy settings list by position. The password item opens
 * ResetPasswordActivity, the add-friend item opens SetAddFriendActivity for a result, two items
 * open further screens, and the last asks for confirmation before quitting the school.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.circle.CircleBlocksActivity;
import com.belsatra.weixiao15748.view.activity.login.ResetPasswordActivity;

class PrivacySettingItemClickListener implements AdapterView.OnItemClickListener {
	final PrivacySettingActivity activity;
	
	PrivacySettingItemClickListener(PrivacySettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is ignored, as is any position above 5.
		if (position == 0) {
			return;
		}
		else if (position == 1) {
			Intent intent = new Intent(activity, ResetPasswordActivity.class);
			// The title is taken from settingItems at the tapped index, so that array's order must
			// match these positions.
			intent.putExtra("title", activity.settingItems[position]);
			activity.startActivity(intent);
		}
		else if (position == 2) {
			Intent intent = new Intent(activity, SetAddFriendActivity.class);
			intent.putExtra("title", "加好友设置");
			intent.putExtra("addFriendType", UserSession.getInstance().getAddFriendType());
			// Request code 0 returns the chosen type to the activity; the current type from the
			// session preselects it.
			activity.startActivityForResult(intent, 0);
		}
		else if (position == 3) {
			Intent intent = new Intent(activity, MyPrivacySettingActivity.class);
			activity.startActivity(intent);
		}
		else if (position == 4) {
			Intent intent = new Intent(activity, CircleBlocksActivity.class);
			activity.startActivity(intent);
		}
		else if (position == 5) {
			activity.showQuitSchoolDialog();
		}
	}
}
