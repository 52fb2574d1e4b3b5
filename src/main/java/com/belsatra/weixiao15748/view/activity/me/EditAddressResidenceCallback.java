/*
 * Handles the server reply after EditPersonalInfoAddressActivity submits a place of residence. It
 * follows the birthplace callback but writes the reside fields and makes no statistics report. A
 * null result shows a network or server error, and a failed ResultEntity shows its message.
 * Success saves a partial FullProfileEntity holding the activity's province and city through
 * SessionHelper.saveFullProfile, then closes with RESULT_OK.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.FullProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.RoleEntity;

class EditAddressResidenceCallback implements ResultCallback {
	final EditPersonalInfoAddressActivity activity;
	final RelativeLayout progressLayout;

	EditAddressResidenceCallback(EditPersonalInfoAddressActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.progressLayout = layout;
	}

	@Override
	public void onCallback(Object result) {
		// Hidden first, so the progress layout disappears whichever branch runs.
		progressLayout.setVisibility(View.GONE);
		if (result != null) {
			ResultEntity entity = (ResultEntity) result;
			if (!entity.isResult()) {
				ToastUtils.showCustomText(entity.getMessage());
			} else {
				FullProfileEntity newProfile = new FullProfileEntity();
				RoleEntity role = new RoleEntity();
				ProfileEntity profile = new ProfileEntity();
				profile.setResideprovince(activity.province);
				profile.setResidecity(activity.city);
				newProfile.setProfile(profile);
				newProfile.setRole(role);
				SessionHelper.saveFullProfile(newProfile, false);
				activity.setResult(Activity.RESULT_OK);
				// On success the server message is also shown as a toast before the activity
				// finishes.
				ToastUtils.showShortCustomText(entity.getMessage());
				activity.finish();
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
