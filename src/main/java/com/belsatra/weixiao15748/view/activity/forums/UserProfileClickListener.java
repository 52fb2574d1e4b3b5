/*
 * Opens UserProfileActivity for the topic's author when tapped, passing the uid under
 * "extra_uid_prifile".
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ForumsTopEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class UserProfileClickListener implements View.OnClickListener {
	final ForumsDetailActivity activity;
	final ForumsTopEntity entity;

	UserProfileClickListener(ForumsDetailActivity detailActivity, ForumsTopEntity topEntity) {
		activity = detailActivity;
		entity = topEntity;
	}

	@Override
	public void onClick(View v) {
		long uid = entity.uid;
		// A uid of zero or below makes the tap do nothing; otherwise the keyboard is hidden before
		// the profile opens, so it does not stay up.
		if (uid > 0) {
			Intent intent = new Intent(activity, UserProfileActivity.class);
			intent.putExtra("extra_uid_prifile", uid);
			BaseActivity.hideSoftKeyBoard(activity);
			activity.startActivity(intent);
		}
	}
}
