/*
 * Handles a tap on a member in the selected-members strip. The member is removed from the selected
 * adapter, then the same uid is looked up in the host's grouped member list. If it is found, its
 * selection flag is cleared and both lists, the done button and the select-all state are
 * refreshed.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassGroupMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class LeaderDeselectCallback implements ResultCallback {
	
	final LeaveChooseLeaderActivity host;

	LeaderDeselectCallback(LeaveChooseLeaderActivity host) {
		this.host = host;	
	}

	@Override
	public void onCallback(Object result) {
		if (result instanceof ClassMemberEntity) {
			ClassMemberEntity entity = (ClassMemberEntity) result;
			// Members whose enable flag is false cannot be removed, so the tap is ignored.
			if (!entity.enable)
				return;
			host.selectedAdapter.removeMember(entity);
			host.selectedAdapter.notifyDataSetChanged();
			// Without loaded members or a preselected list there is nothing to sync, so only the
			// strip changes.
			if (host.members == null || host.preselected == null)
				return;
			for (ClassGroupMembersEntity group: host.members.message) {
				if (group == null || group.list == null)
					continue;
				for (ClassMemberEntity member: group.list) {
					if (member == null)
						continue;
					// Members are matched by uid; only the first match is cleared, and the search
					// stops there.
					if (entity.uid == member.uid) {
						// 找到后取消选中并刷新列表
						member.isSelected = false;
						host.memberAdapter.notifyDataSetChanged();
						host.searchAdapter.notifyDataSetChanged();
						host.updateDoneButton();
						host.updateSelectAllState();
						return;
					}
				}
			}
		}
	}

}
