/*
 * Reacts to a member picked in the leader list. For type 0 the member is returned to the caller in
 * an "entity" extra with RESULT_OK and the screen closes. For any other type the pick is a
 * carbon-copy selection, so the done button, selected strip and select-all state are refreshed.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class LeaderPickCallback implements ResultCallback {
	
	final LeaveChooseLeaderActivity host;

	LeaderPickCallback(LeaveChooseLeaderActivity host) {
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
				//选择抄送人
				host.updateDoneButton();
				host.selectedAdapter.setMembers(host.memberAdapter.getSelectedMembers());
				host.updateSelectAllState();
			}

		}
	}
	
}
