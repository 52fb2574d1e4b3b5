/*
 * Opens ShareActivity for the current file. It passes fileId as fid, cloudId under both cid and
 * exclude, and forCloud unchanged.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.view.View;

class FileDetailsFileShareClickListener implements View.OnClickListener{
	
	FileDetailsFileActivity activity;
	
	FileDetailsFileShareClickListener(FileDetailsFileActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {

		Intent shareIntent = new Intent(activity, ShareActivity.class);
		shareIntent.putExtra("fid", activity.fileId);
		shareIntent.putExtra("cid", activity.cloudId);
		// The same cloudId value is sent a second time under the exclude key.
		shareIntent.putExtra("exclude", activity.cloudId);
		shareIntent.putExtra("forCloud", activity.forCloud);
		activity.startActivity(shareIntent);
		
	}
	
}
