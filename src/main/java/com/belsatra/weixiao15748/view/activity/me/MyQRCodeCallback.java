/*
 * Handles the reply to a QR code request from MyQRCodeActivity by result type. A ResultEntity
 * shows its message, and a QRCodeEntity passes its code to saveQrBitmap. Anything else, including
 * null, shows a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.QRCodeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class MyQRCodeCallback implements ResultCallback {
	final MyQRCodeActivity activity;

	MyQRCodeCallback(MyQRCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object result) {
		if (result instanceof ResultEntity) {
			activity.loadingLayout.setVisibility(View.GONE);
			ResultEntity entity = (ResultEntity) result;
			ToastUtils.showShortCustomText(entity.getMessage());
		} else if (result instanceof QRCodeEntity) {
			QRCodeEntity entity = (QRCodeEntity) result;
			// Only the other two branches hide the loading layout here.
			activity.saveQrBitmap(entity.code);
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			activity.loadingLayout.setVisibility(View.GONE);
		}
	}
}
