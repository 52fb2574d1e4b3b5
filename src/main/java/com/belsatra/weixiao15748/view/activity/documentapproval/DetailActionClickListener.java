/*
 * Handles the agree, reject and forward buttons on the document approval detail screen. Agree
 * calls the server directly with the detail's lid, and AgreeCallback receives the reply. Reject
 * and forward both open CarPoolingTrialAndDismissActivity with the same lid and type 90001 and
 * differ only in title and role.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.view.activity.carpooling.CarPoolingTrialAndDismissActivity;

class DetailActionClickListener implements View.OnClickListener {
	final DocumentApprovalDetailActivity activity;

	DetailActionClickListener(DocumentApprovalDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_agree:
				// This is the same loading dialog that AgreeCallback dismisses when the reply
				// arrives.
				activity.loadingDialog.show();
				ApplicationController.getInstance().documentAgree(activity.lid, new AgreeCallback(this));
				break;
			case R.id.tv_refuse:// 驳回
				Intent refuse = new Intent(activity, CarPoolingTrialAndDismissActivity.class);
				refuse.putExtra("lid", activity.lid);
				refuse.putExtra("title", "驳回");
				// Reject passes role 1, while forward below passes role 0.
				refuse.putExtra("role", 1);
				refuse.putExtra("type", 90001);
				activity.startActivity(refuse);
				break;
			case R.id.tv_transmit:// 转审
				Intent transmit = new Intent(activity, CarPoolingTrialAndDismissActivity.class);
				transmit.putExtra("lid", activity.lid);
				transmit.putExtra("title", "转审");
				transmit.putExtra("type", 90001);
				transmit.putExtra("role", 0);
				activity.startActivity(transmit);
				break;
			default:
				break;
		}
	}
}
