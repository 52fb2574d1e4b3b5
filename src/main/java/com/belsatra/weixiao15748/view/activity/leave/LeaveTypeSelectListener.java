/*
 * Applies a choice from the leave type dialog to the form. The stored leaveTypeId is the list
 * position plus one, and the type row shows the name at that position in leaveTypeNames. Positions
 * outside 0 to 7 change nothing.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.DialogInterface;

class LeaveTypeSelectListener implements DialogInterface.OnClickListener {
	
	final LeaveApplyActivity host;

	LeaveTypeSelectListener(LeaveApplyActivity host) {
		this.host = host;
	}

	// 按选中项记录请假类型（从1开始）并显示对应的类型名称
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// For example, which 3 sets leaveTypeId 4 and shows leaveTypeNames[3] in valueTexts[2],
		// the type row's value.
		if (which == 0) {
			host.leaveTypeId = 1;
			host.valueTexts[2].setText(host.leaveTypeNames[0]);
		} else if(which == 1) {
			host.leaveTypeId = 2;
			host.valueTexts[2].setText(host.leaveTypeNames[1]);
		} else if(which == 2) {
			host.leaveTypeId = 3;
			host.valueTexts[2].setText(host.leaveTypeNames[2]);
		} else if(which == 3) {
			host.leaveTypeId = 4;
			host.valueTexts[2].setText(host.leaveTypeNames[3]);
		} else if(which == 4) {
			host.leaveTypeId = 5;
			host.valueTexts[2].setText(host.leaveTypeNames[4]);
		} else if(which == 5) {
			host.leaveTypeId = 6;
			host.valueTexts[2].setText(host.leaveTypeNames[5]);
		} else if(which == 6) {
			host.leaveTypeId = 7;
			host.valueTexts[2].setText(host.leaveTypeNames[6]);
		} else if(which == 7) {
			host.leaveTypeId = 8;
			host.valueTexts[2].setText(host.leaveTypeNames[7]);
		}
	}

}
