/*
 * Handler that, after normal dispatch, redraws the personal-info adapter on every message,
 * whatever its what value.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Handler;
import android.os.Message;

class PersonalInfoRefreshHandler extends Handler {
	final PersonalInfoActivity activity;
	
	PersonalInfoRefreshHandler(PersonalInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);

		activity.adapter.notifyDataSetChanged();
	}
}
