/*
 * Opens MessageActivity for a chat with the shown user, passing the profile's uid and the
 * activity's sid. The profile must already be loaded, since its uid is read on click.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;

class UserProfileMessageClickListener implements View.OnClickListener {

	final UserProfileActivity activity;
	
	UserProfileMessageClickListener(UserProfileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("extra_user_id", activity.profile.uid);
        intent.putExtra("sid", activity.sid);
        activity.startActivity(intent);
	}
}
