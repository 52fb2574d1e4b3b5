/*
 * Handles the two items of the choose-photo dialog for a ChoosePhotosView. Item 0 stores the path
 * returned by ImageUtils.captureToPath with request code 12 in the view. Item 1 caps the picker at
 * the view's photoCount and opens ImageFolderActivity with the current photos under request code
 * 1297317.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.view.activity.other.ChoosePhotosActivity;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;

class ChoosePhotosDialogListener implements DialogInterface.OnClickListener {
	final ChoosePhotosView photosView;

	ChoosePhotosDialogListener(ChoosePhotosView photosView) {
		this.photosView = photosView;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			this.photosView.currentPhotoPath = ImageUtils.captureToPath(this.photosView.activity, 12);
		} else if (which == 1) {
			ChoosePhotosActivity.maxSelectCount = this.photosView.photoCount;
			Intent intent = new Intent(this.photosView.activity,
					ImageFolderActivity.class);
			intent.putExtra("list", this.photosView.photos);
			this.photosView.activity.startActivityForResult(
					intent, 1297317);
		}

		// Set for every which value, including values other than 0 and 1.
		this.photosView.waitingForResult = true;
	}
}
