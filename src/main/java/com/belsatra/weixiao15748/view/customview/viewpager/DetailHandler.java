package com.belsatra.weixiao15748.view.customview.viewpager;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * The delete confirmation: OK deletes the image at deletedIndex.
 */
class DetailHandler implements DialogInterface.OnClickListener {
	final ImagePagerActivity activity;

	DetailHandler(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogHelper.POSITIVE_RESULT) {
			activity.deleteCurrentImage();
		}
		dialog.dismiss();
	}
}
