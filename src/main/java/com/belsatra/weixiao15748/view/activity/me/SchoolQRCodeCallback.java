/*
 * Handles the school QR code request. A SchoolQRCodeEntity is stored and the scan tip shown. A
 * ResultEntity shows its message, and any other result shows a network error; both hide the
 * title-bar button and loading layout.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolQRCodeEntity;

class SchoolQRCodeCallback implements ResultCallback {
	final SchoolQRCodeActivity activity;
	
	SchoolQRCodeCallback(SchoolQRCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object msg) {
		// A ResultEntity here carries a server message instead of QR data, so it is shown as a
		// tip.
		if (msg instanceof ResultEntity) {
			activity.loadingLayout.setVisibility(View.GONE);
			
			ResultEntity entity = (ResultEntity) msg;
			activity.showTipsView(entity.getMessage());
			activity.setRightTitleBarBtnVisable(View.GONE);
		} else if (msg instanceof SchoolQRCodeEntity) {
			activity.qrEntity = (SchoolQRCodeEntity) msg;
			// The loading layout is not hidden on this branch.
			activity.showScanTip();
		} else {
			activity.showTipsView(activity.getString(R.string.network_or_server_error));
			activity.setRightTitleBarBtnVisable(View.GONE);
			activity.loadingLayout.setVisibility(View.GONE);
		}
	}
}
