package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Confirms or cancels leaving the school.
 */
class PrivacySettingDialogListener implements DialogInterface.OnClickListener {
	final PrivacySettingActivity activity;
	
	PrivacySettingDialogListener(PrivacySettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only which equal to NEGATIVE_RESULT counts as cancel; any other button confirms.
		if(which == DialogHelper.NEGATIVE_RESULT){
			//取消
			activity.quitSchoolDialog.dismiss();
		}else{
			//确定
			activity.quitSchoolDialog.dismiss();
			activity.quitSchool();
		}
	}
}
