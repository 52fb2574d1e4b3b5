/*
 * Opens ShareActivity for the current image. It passes fileId as fid, cloudId under both cid and
 * exclude, and cloudFlag as forCloud.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.view.View;

class FileDetailsImageShareClickListener implements View.OnClickListener{
	
	FileDetailsImageActivity activity;
	
	FileDetailsImageShareClickListener(FileDetailsImageActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		Intent shareIntent = new Intent(activity, ShareActivity.class);
		shareIntent.putExtra("fid", activity.fileId);
		shareIntent.putExtra("cid", activity.cloudId);
		shareIntent.putExtra("exclude", activity.cloudId);
		shareIntent.putExtra("forCloud", activity.cloudFlag);
		activity.startActivity(shareIntent);
		
	}
	
}
