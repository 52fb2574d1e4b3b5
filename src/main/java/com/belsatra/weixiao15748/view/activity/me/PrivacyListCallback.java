/*
 * Turns the privacy settings list from the server into the flat list that MyPrivacySettingActivity
 * shows. Each UserProfileListEntity group adds copies of its fields, each stamped with the group's
 * type as superType, and groups with null fields add nothing. The flat list becomes both the
 * adapter's data and the activity's fieldList, which the item click listener indexes by position.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileListEntity;
import com.belsatra.weixiao15748.view.adapter.PrivacyAdapter;

import java.util.ArrayList;

class PrivacyListCallback implements ResultCallback {
	final MyPrivacySettingActivity activity;

	PrivacyListCallback(MyPrivacySettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object result) {
		activity.loadingLayout.setVisibility(View.GONE);
		if (result != null) {
			activity.profileList = (ArrayList<UserProfileListEntity>) result;
			// fieldList is replaced, not appended to, so a repeated load does not duplicate rows.
			activity.fieldList = new ArrayList<UserProfileFieldEntity>();
			if (activity.profileList != null) {
				for (UserProfileListEntity profileList : activity.profileList) {
					if (profileList.fields != null) {
						for (UserProfileFieldEntity field : profileList.fields) {
							// Working on copies lets superType be set without changing the
							// entities still held in profileList.
							UserProfileFieldEntity copy = new UserProfileFieldEntity();
							copy.field = field.field;
							copy.friend = field.friend;
							copy.title = field.title;
							copy.id = field.id;
							copy.superType = profileList.type;
							copy.type = field.type; // 字段类型
							activity.fieldList.add(copy);
						}
					}
				}
				activity.adapter = new PrivacyAdapter(activity.fieldList, activity);
				activity.settingList.setAdapter(activity.adapter);
				activity.settingList.setOnItemClickListener(activity.itemClickListener);
			} else {
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
