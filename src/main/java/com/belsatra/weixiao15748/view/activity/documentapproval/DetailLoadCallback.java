/*
 * Handles the reply to loading an application's details, and hides the loading layout first in
 * every case. A CarpoolingDetailEntity is stored on the activity and bound to the views. A
 * ResultEntity message is shown in a confirm dialog whose button retries the load. Anything else,
 * null included, shows the tips view with a generic network or server error.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DetailLoadCallback implements ResultCallback {
	final DocumentApprovalDetailActivity activity;

	DetailLoadCallback(DocumentApprovalDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(final Object object) {
		activity.loadingLayout.setVisibility(View.GONE);
		if (object instanceof CarpoolingDetailEntity) {
			activity.detail = (CarpoolingDetailEntity) object;
			activity.bindDetail();
		} else if (object instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) object;
			// DetailTipDismissListener reaches the activity through this callback, so the retry
			// reloads the same screen.
			DialogHelper.createConfirmDialog(activity, entity
					.getMessage(), "确定", null, new DetailTipDismissListener(this)).show();
		} else {
			activity.showTipsView(activity
					.getString(R.string.network_or_server_error));
		}
	}
}
