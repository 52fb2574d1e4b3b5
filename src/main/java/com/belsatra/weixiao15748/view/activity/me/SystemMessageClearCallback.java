/*
 * Receives the server reply to a clear-all request started by SystemMessageClearClickListener, and
 * reaches the list activity through that listener. The loading dialog is always dismissed. On a
 * successful ResultEntity the cached list and latest-message record are wiped and the screen is
 * reset to empty. A reply that is not a ResultEntity shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CacheManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

class SystemMessageClearCallback implements ResultCallback {

	final SystemMessageClearClickListener clearListener;
	final Dialog dialog;
	
	SystemMessageClearCallback(SystemMessageClearClickListener clearListener, Dialog dialog) {
		this.clearListener = clearListener;
		this.dialog = dialog;
	}
	
	@Override
	public void onCallback(Object result) {
		dialog.dismiss();
		// A ResultEntity whose result is false falls through silently, with no toast.
		if (result instanceof ResultEntity) {
			ResultEntity res = (ResultEntity) result;
			if (res.isResult()) {
				String key = "34_" + AppConstants.serverAppId;
				CacheManager.getInstance().clearJsonType(key);
				ChatMessageManager.getInstance().clearLatestMessage(13);
				
				// Zeroing lastTimestamp and dropping listEntity before refreshList means
				// refreshList receives null.
				clearListener.activity.lastTimestamp = 0;
				clearListener.activity.listEntity = null;
				// refresh list
				clearListener.activity.adapter.setMessages(new ArrayList());
				clearListener.activity.adapter.notifyDataSetChanged();
				clearListener.activity.refreshList(clearListener.activity.listEntity);
			}
		} else {
			ToastUtils.showShortCustomRes(R.string.network_or_server_error);
		}
	}
}
