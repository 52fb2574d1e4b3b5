package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

/**
 * Turns the list's first-use tip off for later visits and hides the mask at once.
 */
class HideTipClickListener implements View.OnClickListener {
	final DocumentApprovalActivity activity;

	HideTipClickListener(DocumentApprovalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSession.getInstance().setMaskShown(false);
		activity.maskLayout.setVisibility(View.GONE);
	}
}
