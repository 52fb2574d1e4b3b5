/*
 * Opens the privacy dialog for the tapped row of MyPrivacySettingActivity. The position indexes
 * activity.fieldList, so the list must show fieldList in its own order, which PrivacyListCallback
 * ensures by building the adapter from it.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;

class MyPrivacySettingItemClickListener implements AdapterView.OnItemClickListener {
	final MyPrivacySettingActivity activity;

	MyPrivacySettingItemClickListener(MyPrivacySettingActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
		final UserProfileFieldEntity entity = activity.fieldList.get(position);
		activity.showPrivacyDialog(entity);
	}
}
