package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.circle.CirclePostActivity;

/**
 * Popup menu of the school QR code: share posts the school's QR link to the circle, save stores a
 * snapshot of the code in the gallery.
 */
class QrPopupClickListener implements View.OnClickListener {
	final SchoolQRCodeActivity activity;

	QrPopupClickListener(SchoolQRCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		switch (v.getId()) {
			case R.id.ll_share:
				Intent intent = new Intent(activity, CirclePostActivity.class);
				// The menu button shows only after the code has loaded, so qrEntity is set here.
				intent.putExtra("shareContent", activity.qrEntity.name);
				intent.putExtra("url", activity.qrEntity.url);
				intent.putExtra("title", activity.qrEntity.name);
				intent.putExtra("type", 1);
				activity.startActivity(intent);
				break;
			case R.id.ll_save:
				activity.shareQrCode();
				break;
			default:
				break;
		}
	}
}
