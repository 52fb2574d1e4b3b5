package com.belsatra.weixiao15748.controller.request2;

import android.content.Context;

import com.baidu.android.pushservice.PushMessageReceiver;

/**
 * 百度推送的接收者: hands bind results and push messages to PushMessageDispatcher.
 */
public class PushReceiver extends PushMessageReceiver {
	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		PushMessageDispatcher.getInstance().onBindResult(errorCode, appid, userId, channelId, requestId);
	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		PushMessageDispatcher.getInstance().onUnbindResult(errorCode, requestId);
	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		PushMessageDispatcher.getInstance().onPushMessage(message, customContentString);
	}
}
