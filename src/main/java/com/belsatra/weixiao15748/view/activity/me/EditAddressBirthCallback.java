/*
 * Handles the server reply after EditPersonalInfoAddressActivity submits a birthplace. A null
 * result is treated as a network or server error, and a failed ResultEntity shows its message. On
 * success it reports a statistics event and builds a partial FullProfileEntity holding only the
 * activity's province and city plus an empty role. It then saves that entity through
 * SessionHelper.saveFullProfile with false as the second argument and closes the activity with
 * RESULT_OK.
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
import com.belsatra.weixiao15748.stats.StatisticsManager;

class EditAddressBirthCallback implements ResultCallback{
	final EditPersonalInfoAddressActivity activity;
	final RelativeLayout progressLayout;

	EditAddressBirthCallback(EditPersonalInfoAddressActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.progressLayout = layout;
	}

	@Override
	public void onCallback(Object result) {
		// Hidden before the result is checked, so the progress layout is cleared on every path.
		progressLayout.setVisibility(View.GONE);
		if (result != null) {
			ResultEntity entity = (ResultEntity) result;
			if (!entity.isResult()) {
				ToastUtils.showCustomText(entity.getMessage());
			} else {
				StatisticsManager.getInstance().report(11003);
				FullProfileEntity newProfile = new FullProfileEntity();
				RoleEntity role = new RoleEntity();
				ProfileEntity profile = new ProfileEntity();
				// Province and city are read from the activity when the reply arrives, taking
				// whatever the spinner listeners last stored there.
				profile.setBirthprovince(activity.province);
				profile.setBirthcity(activity.city);
				newProfile.setProfile(profile);
				newProfile.setRole(role);
				SessionHelper.saveFullProfile(newProfile, false);
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
