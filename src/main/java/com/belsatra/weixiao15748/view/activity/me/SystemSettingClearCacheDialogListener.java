/*
 * Handles the clear-cache confirmation dialog opened from the settings list. On confirm it deletes
 * the cache, resets the stored cache info on success and toasts the outcome. Any other button only
 * reports a cancel event.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SystemSettingClearCacheDialogListener implements DialogInterface.OnClickListener {

	final SystemSettingItemClickListener outer;
	
	SystemSettingClearCacheDialogListener(SystemSettingItemClickListener outer) {
		this.outer = outer;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
        // POSITIVE_RESULT is confirm; any other button counts as a cancel.
        case DialogHelper.POSITIVE_RESULT:
        	StatisticsManager.getInstance().report(21003);
        	// The stored cache info is reset only when deleteCache reports success; a failure
        	// leaves the old value in place.
        	if (FileUtils.deleteCache()) {
        		UserSession.getInstance().setCacheInfo("0M");
        		ToastUtils.showShortCustomText("清除缓存成功");
        	} else {
        		ToastUtils.showShortCustomText("清除缓存失败");
        	}
        	break;
        default:
			StatisticsManager.getInstance().report(21002);
        	break;
        }
        // The settings list is redrawn after either choice, so any change to the stored cache info
        // appears.
        outer.activity.settingAdapter.notifyDataSetChanged();
	}
}
