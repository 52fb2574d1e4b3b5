/*
 * Receives the loaded class member groups for the leader picker. It hides the loading view and
 * stores the result on the host, and may prepend a group holding only the logged-in user. It then
 * applies preselection, feeds the member adapter and refreshes the done button, tips view and
 * select-all state. A null result shows a network or server error tip instead.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassAllMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassGroupMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.util.ArrayList;

class LeaderMembersLoadCallback implements ResultCallback {
	
	final LeaveChooseLeaderActivity host;

	LeaderMembersLoadCallback(LeaveChooseLeaderActivity host) {
		this.host = host;	
	}

	@Override
	public void onCallback(Object result) {
		host.loadingLayout.setVisibility(View.GONE);
		if (result != null) {
			host.members = (ClassAllMembersEntity) result;

			// Unless hideSelf is set, the current user from UserSession becomes a new first group
			// so they appear on top. This needs a non-empty group list whose first entry is not
			// null.
			if (host.hideSelf == false) {
				if (host.members != null && host.members.message != null
						&& !host.members.message.isEmpty() && host.members.message.get(0) != null) {
					ClassMemberEntity loginUser = new ClassMemberEntity();
					loginUser.uid = UserSession.getInstance()
							.getUid();
					loginUser.avatar = UserSession.getInstance()
							.getAvatar();
					loginUser.name = UserSession.getInstance().getRealName();

					ClassGroupMembersEntity cgm = new ClassGroupMembersEntity();
					cgm.list = new ArrayList<ClassMemberEntity>();
					cgm.list.add(0, loginUser);

					host.members.message.add(0,cgm);
				}
			}
			
			// Runs before setData so the adapter is given the members after preselection has been
			// applied.
			host.selectPreselectedMembers();
			host.memberAdapter.setData(host.members);
			host.updateDoneButton();
			host.hideTipsView();
			host.updateSelectAllState();
		} else {
			host.showTipsView(host.getString(R.string.network_or_server_error));
		}
	}

}
