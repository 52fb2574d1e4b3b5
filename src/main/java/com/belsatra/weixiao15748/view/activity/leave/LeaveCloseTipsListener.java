/*
 * Closes the tips overlay on the main leave screen: the flag in UserSession is turned off, then
 * the mask layout is hidden.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;

class LeaveCloseTipsListener implements View.OnClickListener {

	final LeaveActivity host;
	
	LeaveCloseTipsListener(LeaveActivity host) {
		this.host = host;
	}
	
	@Override
	public void onClick(View view) {
		//记录提示已关闭
		UserSession.getInstance().setShowLeaveTips(false);
		
    	host.maskLayout.setVisibility(View.GONE);
	}

}
