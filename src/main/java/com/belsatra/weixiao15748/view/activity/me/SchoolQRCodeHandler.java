/*
 * Handler that fills the QR screen after normal dispatch: logo from qrEntity.pic with the icon as
 * default and error image, school name, and qrBitmap. It then hides the tip and loading views and
 * shows the title-bar button.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;

class SchoolQRCodeHandler extends Handler {
	final SchoolQRCodeActivity activity;
	
	SchoolQRCodeHandler(SchoolQRCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		
		activity.logoView.setImageUrl(activity.qrEntity.pic, MainApplication.getImageLoader(), null);
		activity.logoView.setDefaultImageResId(R.drawable.icon);
		activity.logoView.setErrorImageResId(R.drawable.icon);
		activity.nameView.setText(activity.qrEntity.name);
		activity.qrCodeView.setImageBitmap(activity.qrBitmap);
		
		activity.hideTipsView();
		activity.setRightTitleBarBtnVisable(View.VISIBLE);
		activity.loadingLayout.setVisibility(View.GONE);
		// Set last, after the views are filled; SchoolQRCodeSaveTask saves an image only when this
		// flag is true.
		activity.qrLoaded = true;
	}
}
