/*
 * Click handler for the circle row in the contacts header; it starts CircleActivity from the
 * fragment's activity and passes no extras.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.circle.CircleActivity;

class CircleClickListener implements View.OnClickListener {
	final ContactsFragment fragment;

	CircleClickListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent circleIntent = new Intent(fragment.getActivity(), CircleActivity.class);
		fragment.startActivity(circleIntent);

	}
}
