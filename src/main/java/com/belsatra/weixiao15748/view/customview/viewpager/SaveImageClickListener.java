package com.belsatra.weixiao15748.view.customview.viewpager;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * The "save image?" dialog: Save saves the image.
 */
class SaveImageClickListener implements DialogInterface.OnClickListener {
	final ImageDetailFragment fragment;

	SaveImageClickListener(ImageDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == DialogHelper.POSITIVE_RESULT) {
			fragment.saveImage();
		}
	}
}
