/*
 * Opens the circle message list when the message bar is clicked, passing a title and the
 * activity's mainId and circleId. It then clears the unread state on this screen and in the shared
 * red-dot manager.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;

class CircleMessageClickListener implements View.OnClickListener {
	final CircleActivity activity;

	CircleMessageClickListener(CircleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_message:
			Intent intent = new Intent(activity, CircleMessageListActivity.class);
			intent.putExtra("title", activity.getString(R.string.circle_messages));
			intent.putExtra("mid", activity.mainId);
			intent.putExtra("cid", activity.circleId);
			activity.startActivity(intent);
			// The count is zeroed and the bar hidden right after the list is started; circleData
			// and its profile must already be loaded here.
			activity.circleData.profile.messageCount = 0;
			activity.messageLayout.setVisibility(View.GONE);
			// Uses the same type code, 0L, as UserMessageClickListener.
			RedDotManager.getInstance().markTypeRead(0L);
			break;
		}
	}
}
