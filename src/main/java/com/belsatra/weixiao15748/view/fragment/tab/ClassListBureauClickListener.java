/*
 * Click handler for the class-list row in the contacts header; it starts ClassListBureauActivity
 * from the fragment's activity and passes no extras.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.classes.ClassListBureauActivity;

class ClassListBureauClickListener implements View.OnClickListener {
	final ContactsFragment fragment;

	ClassListBureauClickListener(ContactsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), ClassListBureauActivity.class);
		fragment.startActivity(intent);
	}
}
