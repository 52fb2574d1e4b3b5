/*
 * Restarts the download through activity.retryDownload when the retry button is clicked. It
 * reports statistics event 8043, the same event the download button reports.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.stats.StatisticsManager;

class FileDetailsFileRetryClickListener implements View.OnClickListener{
	
	FileDetailsFileActivity activity;
	
	FileDetailsFileRetryClickListener(FileDetailsFileActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		activity.retryDownload();
		
		StatisticsManager.getInstance().report(8043);
		
	}
	
}
