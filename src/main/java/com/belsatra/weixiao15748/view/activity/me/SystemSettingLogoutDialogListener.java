/*
 * Handles the logout confirmation dialog. NEGATIVE_RESULT only closes it. Any other button also
 * closes it and, when AppInfo reports a non-zero network type, reports an event and calls
 * SessionHelper.reLogin; otherwise it shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SystemSettingLogoutDialogListener implements DialogInterface.OnClickListener {

	final SystemSettingActivity activity;
	
	SystemSettingLogoutDialogListener(SystemSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        switch (which) {
        // NEGATIVE_RESULT is cancel here; any other button logs out.
        case DialogHelper.NEGATIVE_RESULT:
            activity.quitDialog.dismiss();
            break;
        default:
			int type = AppInfo.getNetworkType();
			// Type 0 takes the error-toast path, so reLogin is never called while getNetworkType
			// returns 0.
			if(type!=0){
				StatisticsManager.getInstance().report(11022);
	            activity.quitDialog.dismiss();
	            SessionHelper.reLogin();
			}else{
				activity.quitDialog.dismiss();
				ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));		
			}
            break;
        }
	}
}
