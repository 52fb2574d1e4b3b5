/*
 * Background task that produces the school QR bitmap, loading it from the image cache if present,
 * otherwise generating and saving it, then signals loadHandler so the UI can display it.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.WindowManager;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.imitation.Zxing.CaptureActivity;

class QRCodeGenerateTask implements Runnable {
	final SchoolQRCodeActivity activity; 
	final WindowManager manager;
	
	QRCodeGenerateTask(SchoolQRCodeActivity activity, WindowManager manager) {
		this.activity = activity;
		this.manager = manager;
	}
	
	@Override
	public void run() {
		int width = 240;
		int screenWidth = manager.getDefaultDisplay().getWidth();
		// The side is the screen width clamped to at most 1000, kept at 240 if the screen is
		// narrower: width 720 gives 720, 1440 gives 1000, 200 gives 240.
		if (screenWidth >= width) {
			width = screenWidth > 1000 ? 1000 : screenWidth;
		}
		
		String path = FileUtils.getImageDir();
		// The file name derives from the URL hash, so each distinct URL gets its own cached image
		// and a changed URL forces regeneration.
		String name = StringUtils.md5Half(activity.qrEntity.url) + "_school_qrcode.et";
		activity.qrBitmap = FileUtils.loadBitmap(path + name);
		if (activity.qrBitmap == null) {
			activity.qrBitmap = CaptureActivity.createQRCode(width, width, activity.qrEntity.url);
			ImageUtils.saveBitmap(activity.qrBitmap, path, name);
		}
		
		activity.loadHandler.sendEmptyMessage(0);
	}
}
