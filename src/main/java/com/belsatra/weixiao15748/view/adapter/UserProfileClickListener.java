/*
 * Opens the profile of the user whose id is stored as the tapped view's tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class UserProfileClickListener implements View.OnClickListener {
	
	final CircleAdapter owner;
	
	UserProfileClickListener(CircleAdapter owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
		// The tag must be a Long: a missing tag gives a NullPointerException on unboxing, and
		// another type fails the cast.
		long id = ((Long) v.getTag()).longValue();
		Intent i = new Intent(owner.context, UserProfileActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("extra_uid_prifile", id);
		owner.context.startActivity(i);
	}
}
