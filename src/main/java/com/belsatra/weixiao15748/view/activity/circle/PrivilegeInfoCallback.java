/*
 * Applies the privilege settings fetched for the circle settings screen. A BrowserPrivilegeEntity
 * sets the privilege type and refreshes the icons, the class text and the right title button. A
 * ResultEntity toasts its message and closes the screen if it reports failure. Anything else shows
 * a network error.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.BrowserPrivilegeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class PrivilegeInfoCallback implements ResultCallback {
	final CircleSettingActivity activity;
	
	PrivilegeInfoCallback(CircleSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallback(Object result) {
		activity.loadingLayout.setVisibility(View.GONE);
		if (result instanceof BrowserPrivilegeEntity) {
			BrowserPrivilegeEntity entity = (BrowserPrivilegeEntity) result;
			// The raw privilege value is mapped to the screen's type code by
			// BrowserPrivilegeEntity.getType.
			activity.privilege = BrowserPrivilegeEntity.getType(entity.privilege);
			activity.updatePrivilegeIcons();
			activity.updateClassesText();
			activity.setRightTitleBarBtnVisable(View.VISIBLE);
			
		} else {
			if (result instanceof ResultEntity) {
				ResultEntity entity = (ResultEntity) result;
				// Only a failed result closes the screen; a successful non-privilege reply just
				// shows its message.
				if (!entity.isResult()) {
					activity.finish();
				}
				ToastUtils.showShortCustomText(entity.getMessage());
				
			} else {
				// Replaces the GONE set above with INVISIBLE, so the layout keeps its space after
				// a network error.
				activity.loadingLayout.setVisibility(View.INVISIBLE);
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			}
		}
	}
}
