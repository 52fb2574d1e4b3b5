/*
 * Reacts to a chosen member like the pick callback. For type 0 the member goes back to the caller
 * in an "entity" extra with RESULT_OK and the screen finishes. For any other type only the
 * selected strip is rebuilt from the member adapter and the select-all state is refreshed; the
 * done button is left unchanged.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class LeaderRefreshCallback implements ResultCallback {
	
	final LeaveChooseLeaderActivity host;

	LeaderRefreshCallback(LeaveChooseLeaderActivity host) {
		this.host = host;	
	}

	@Override
	public void onCallback(Object result) {
		if (result instanceof ClassMemberEntity) {
			ClassMemberEntity entity = (ClassMemberEntity) result;
			if (host.type == 0) {
				Intent intent = new Intent();
				intent.putExtra("entity", entity);
				host.setResult(Activity.RESULT_OK, intent);
				host.finish();
			} else {
				host.selectedAdapter.setMembers(host.memberAdapter.getSelectedMembers());
				host.updateSelectAllState();
			}
		}
	}
	
}
