/*
 * Adds the viewed image to local files. When CloudFileManager has no task for localEntity, it
 * enqueues cloudEntity, shows a toast, reports event 8043 and closes. Otherwise it shows the same
 * toast and stays open.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class FileDetailsImageAddLocalClickListener implements View.OnClickListener{
	
	FileDetailsImageActivity activity;
	
	FileDetailsImageAddLocalClickListener(FileDetailsImageActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		// A task that already matches localEntity counts as added, so no second task is enqueued
		// for it.
		if(CloudFileManager.getInstance().findTask(activity.localEntity) == null) {
			
			CloudFileManager.getInstance().enqueueUpload(activity.cloudEntity, null);
			ToastUtils.showShortCustomText("已添加至本地文件");
			
			StatisticsManager.getInstance().report(8043);
			
			activity.finish();
			
		} else {
			
			ToastUtils.showShortCustomText("已添加至本地文件");
			
		}
		
	}
	
}
