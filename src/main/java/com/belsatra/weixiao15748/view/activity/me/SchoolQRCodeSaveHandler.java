/*
 * Handler that reports the outcome of saving the QR image: what 0 shows the saved tip, any other
 * value a not-found message. The loading dialog is then closed.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class SchoolQRCodeSaveHandler extends Handler {
	final SchoolQRCodeActivity activity;
	
	SchoolQRCodeSaveHandler(SchoolQRCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		
		// SchoolQRCodeSaveTask sends 0 after a save and 1 when there is nothing to save.
		if (msg.what == 0) {
			ToastUtils.showCustomText(activity.getString(R.string.tips_save_png));
		} else {
			ToastUtils.showCustomText("图片不存在");
		}
	
		activity.loadingDialog.dismiss();
	}
}
