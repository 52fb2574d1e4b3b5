// Stand-in for the Baidu push client's receiver base (com.baidu.android.pushservice.PushMessageReceiver):
// turns the push broadcasts into bind, unbind and message calls.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, intent.getStringExtra("message_string"), intent.getStringExtra("custom_content"));
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            int errorCode = intent.getIntExtra("error_msg", 0);
            if ("method_bind".equals(intent.getStringExtra("method"))) {
                onBind(context, errorCode, intent.getStringExtra("app_id"), intent.getStringExtra("user_id"),
                        intent.getStringExtra("channel_id"), intent.getStringExtra("request_id"));
            } else if ("method_unbind".equals(intent.getStringExtra("method"))) {
                onUnbind(context, errorCode, intent.getStringExtra("request_id"));
            }
        }
    }
}
