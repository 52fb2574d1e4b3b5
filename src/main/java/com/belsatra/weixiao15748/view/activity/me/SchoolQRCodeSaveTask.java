/*
 * Saves a snapshot of the QR layout as a PNG named by the current time in milliseconds, notifies
 * the media scanner, and reports 0 or 1 to saveHandler.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;

class SchoolQRCodeSaveTask implements Runnable {
	final SchoolQRCodeActivity activity;
	
	SchoolQRCodeSaveTask(SchoolQRCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		String path = FileUtils.getSavePath(System.currentTimeMillis() + ".png");
		// The drawing cache must be enabled before getDrawingCache can return the rendered layout.
		activity.saveLayout.setDrawingCacheEnabled(true);
		Bitmap bitmap = activity.saveLayout.getDrawingCache();
		// Nothing is saved until the QR code has loaded, so a blank layout is never written.
		if (bitmap != null && activity.qrLoaded) {
			ImageUtils.saveBitmapToFile(bitmap, path);
			activity.saveLayout.setDrawingCacheEnabled(false);
			//发送图片路是当前时间的毫秒数
			activity.notifyMediaScanner(path);
			activity.saveHandler.sendEmptyMessage(0);
		} else {
			activity.saveHandler.sendEmptyMessage(1);
		}
	}
}
