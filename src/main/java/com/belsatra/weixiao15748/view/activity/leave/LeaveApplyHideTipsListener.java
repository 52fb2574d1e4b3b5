/*
 * On click, the leave form's tips overlay is hidden by setting its mask layout to GONE, after the
 * preference is saved through UserSession.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

class LeaveApplyHideTipsListener implements View.OnClickListener {

	final LeaveApplyActivity host;

	LeaveApplyHideTipsListener(LeaveApplyActivity host) {
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		     //记录进入添加请假页面的时候不再显示提示
		     UserSession.getInstance().setShowLeaveApplyTips(false);
		     host.maskLayout.setVisibility(View.GONE);}

}
