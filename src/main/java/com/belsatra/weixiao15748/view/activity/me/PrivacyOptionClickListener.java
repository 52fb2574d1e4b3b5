/*
 * Handles a choice in the privacy dialog. The tapped option's view carries the field entity in its
 * tag, and its id is mapped to a privacy value that is passed to updatePrivacy before the dialog
 * is dismissed.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;

class PrivacyOptionClickListener implements View.OnClickListener {
	final MyPrivacySettingActivity activity;

	PrivacyOptionClickListener(MyPrivacySettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		final UserProfileFieldEntity entity = (UserProfileFieldEntity) v.getTag();

		int privacy = 0;;
		int id = v.getId();
		// Mapping: the first option gives 0, the second 1 and the third 3; any other id keeps the
		// initial 0.
		if(id == R.id.tv_privacy_1) {
			privacy = 0;
		} else if(id == R.id.tv_privacy_2) {
			privacy = 1;
		} else if(id == R.id.tv_privacy_3) {
			privacy = 3;
		}
		activity.updatePrivacy(entity, privacy);
		activity.privacyDialog.dismiss();
	}
}
