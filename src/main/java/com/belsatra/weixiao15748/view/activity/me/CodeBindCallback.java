/*
 * Handles the lookup reply for a scanned code in CodeBindActivity by branching on the runtime type
 * of the result rather than on a status flag. A UserProfileEntity opens UserProfileActivity for a
 * result. A ResultEntity, or anything else, ends in the bind result dialog.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileEntity;

class CodeBindCallback implements ResultCallback {
	final CodeBindActivity activity;
	final String qrCode;

	CodeBindCallback(CodeBindActivity activity, String qrCode) {
		this.activity = activity;
		this.qrCode = qrCode;
	}

	@Override
	public void onCallback(Object result) {
		activity.dialog.dismiss();

		// instanceof is false for null, so a null result falls through to the last branch and
		// shows the network or server error text.
		if (result instanceof UserProfileEntity) {
			activity.userProfile = (UserProfileEntity) result;
			Intent intent = new Intent(activity, UserProfileActivity.class);
			intent.putExtra("entity", activity.userProfile);
			intent.putExtra("QRCode", qrCode);
			activity.startActivityForResult(intent, 0);
		} else if (result instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) result;
			activity.showBindResultDialog(entity.getMessage());
		} else {
			activity.showBindResultDialog(activity.getString(R.string.network_or_server_error));
		}
	}
}
