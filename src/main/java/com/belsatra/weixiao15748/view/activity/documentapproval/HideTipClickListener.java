package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

/**
 * Turns the guide off for the session and hides the mask at once.
 */
class HideTipClickListener implements View.OnClickListener {
	final DocumentApprovalActivity activity;

	HideTipClickListener(DocumentApprovalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSession.getInstance().setShowGuide(false);
		activity.maskLayout.setVisibility(View.GONE);
	}
}
