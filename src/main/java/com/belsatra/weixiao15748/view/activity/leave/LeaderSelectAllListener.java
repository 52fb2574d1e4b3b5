/*
 * Toggles the whole member list: if all are selected they are cleared, otherwise all are selected.
 * The strip, select-all state and done button are then refreshed.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

class LeaderSelectAllListener implements View.OnClickListener {
	
	final LeaveChooseLeaderActivity host;

	LeaderSelectAllListener(LeaveChooseLeaderActivity host) {
		this.host = host;	
	}

	@Override
	public void onClick(View v) {
		host.memberAdapter.setAllSelected(!host.memberAdapter.isAllSelected());
		host.selectedAdapter.setMembers(host.memberAdapter.getSelectedMembers());
		host.updateSelectAllState();
		host.updateDoneButton();
	}

}
