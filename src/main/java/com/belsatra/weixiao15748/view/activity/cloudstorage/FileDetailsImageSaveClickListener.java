/*
 * Returns the shown image to the caller as the "photo" extra with RESULT_OK and closes the image
 * details screen.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class FileDetailsImageSaveClickListener implements View.OnClickListener{
	
	FileDetailsImageActivity activity;
	
	FileDetailsImageSaveClickListener(FileDetailsImageActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		Intent saveIntent = new Intent();
		saveIntent.putExtra("photo", activity.photoEntry);
		// setResult has to run before finish, or the caller will not receive this intent.
		activity.setResult(Activity.RESULT_OK, saveIntent);
		activity.finish();
		
	}
	
}
