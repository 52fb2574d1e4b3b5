/*
 * Closes the progress dialog, then stores the user's class list from the reply in the settings
 * screen's myClasses field. Later pickers and checks read that field.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassListEntity;

import java.util.ArrayList;

class MyClassListCallback implements ResultCallback {
	final CircleSettingActivity activity;
	final Dialog dialog;
	
	MyClassListCallback(CircleSettingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onCallback(Object result) {
		dialog.dismiss();
		// Any other reply, including null or an error entity, leaves myClasses unchanged and shows
		// no message.
		if (result instanceof MyClassListEntity) {
			MyClassListEntity entity = (MyClassListEntity) result;
			if (entity.list != null) {
				// A fresh list replaces the old one, so repeated replies never duplicate classes.
				activity.myClasses = new ArrayList<MyClassEntity>();
				activity.myClasses.addAll(entity.list);
			}
		}
	}
}
