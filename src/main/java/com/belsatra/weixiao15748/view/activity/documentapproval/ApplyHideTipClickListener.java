/*
 * Hides the tip overlay on the apply screen by clearing the mask-shown flag in the user session
 * and then setting the mask layout to GONE.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

// 隐藏遮罩界面
class ApplyHideTipClickListener implements View.OnClickListener {
	final DocumentApprovalApplyActivity activity;

	ApplyHideTipClickListener(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserSession.getInstance().setMaskShown(false);
		activity.maskLayout.setVisibility(View.GONE);
	}

}
