package com.belsatra.weixiao15748.view.customview.viewpager;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.io.File;

/**
 * The "overwrite the image of the same name?" dialog: Overwrite saves over it.
 */
class DetailPreparedListener implements DialogInterface.OnClickListener {
	final ImageDetailFragment fragment;

	DetailPreparedListener(ImageDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == DialogHelper.POSITIVE_RESULT
				&& FileUtils.saveFile(FileUtils.getLocalPathForUrl(fragment.url), true) == 1) {
			String directory = FileUtils.getSdcardPath() + File.separator + "DCIM";
			ToastUtils.showCustomText("图片已保存到" + directory);
			fragment.scanMediaFile(directory);
		}
	}
}
