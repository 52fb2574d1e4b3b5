/*
 * Starts the file download when the download button is clicked, then reports statistics event
 * 8043.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.stats.StatisticsManager;

class FileDetailsFileDownloadClickListener implements View.OnClickListener{
	
	FileDetailsFileActivity activity;
	
	FileDetailsFileDownloadClickListener(FileDetailsFileActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {

		activity.startDownload();
		
		StatisticsManager.getInstance().report(8043);
		
	}
	
}
