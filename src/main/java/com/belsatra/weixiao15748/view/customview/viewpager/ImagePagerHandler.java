package com.belsatra.weixiao15748.view.customview.viewpager;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

import java.io.File;

/**
 * Ends the pager's save: closes the loading dialog and tells the user where the image went
 * (status 1) or that the SD card is missing or full (-1, -3, -5).
 */
class ImagePagerHandler extends Handler {
	final ImagePagerActivity activity;

	ImagePagerHandler(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.dialog != null)
			activity.dialog.dismiss();
		String directory = FileUtils.getSdcardPath() + File.separator + "DCIM";
		switch (msg.what) {
		case -5:
		case -3:
		case -1:
			ToastUtils.showCustomText("SD卡不存在或SD卡已满");
			break;
		case 1:
			ToastUtils.showCustomText("图片已保存到" + directory);
			activity.scanFile(directory);
			break;
		}
	}
}
