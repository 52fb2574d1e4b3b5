/*
 * Routes taps on the two entries of ForumsListActivity to MyForumsListActivity. It passes a title
 * string, the forum title, and a subview of "me" for ll_faqi or "post" for ll_huiying.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;

class MyForumsClickListener implements View.OnClickListener {
	final ForumsListActivity activity;

	MyForumsClickListener(ForumsListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ll_faqi) {
			Intent intent = new Intent(activity, MyForumsListActivity.class);
			intent.putExtra("title", activity.getString(R.string.my_faqi));
			intent.putExtra("forumsTitle", activity.title);
			// MyForumsListActivity sets fromOthers to false only for "me", which also picks its
			// statistics event and adapter mode.
			intent.putExtra("subview", "me");
			activity.startActivity(intent);
		} else if (id == R.id.ll_huiying) {
			Intent intent = new Intent(activity, MyForumsListActivity.class);
			intent.putExtra("title", activity.getString(R.string.my_huiying));
			intent.putExtra("forumsTitle", activity.title);
			intent.putExtra("subview", "post");
			activity.startActivity(intent);
		}
	}
}
