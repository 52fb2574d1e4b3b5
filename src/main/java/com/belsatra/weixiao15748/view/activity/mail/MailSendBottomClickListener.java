/*
 * Handles taps on the compose screen's bottom bar: the soft keyboard is hidden, then a tap on the
 * ll_bottom view opens the visibility dialog.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class MailSendBottomClickListener implements View.OnClickListener {

	final MailSendActivity activity;

	MailSendBottomClickListener(MailSendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The keyboard is hidden for any view id, before the switch runs.
		BaseActivity.hideSoftKeyBoard(activity);
		switch (v.getId()) {
			case R.id.ll_bottom: {
				activity.showPowerDialog();
			}
			break;
			default:
				break;
		}
	}
}
