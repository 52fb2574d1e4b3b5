// Stand-in for the Baidu push client (com.baidu.android.pushservice.PushManager). No push server exists
// here: work starts and stops without a connection, reporting its bind (ids made from the api key and the
// device) or unbind to the app's PushMessageReceiver, which gets it on the main looper like any broadcast.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class PushManager {
    static boolean working;

    public static void startWork(Context context, int loginType, String apiKey) {
        working = true;
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        report(context, new Intent(PushMessageReceiver.ACTION_RECEIVE).putExtra("method", "method_bind")
                .putExtra("app_id", String.valueOf(Math.abs(apiKey.hashCode())))
                .putExtra("user_id", String.valueOf(Math.abs((apiKey + device).hashCode())))
                .putExtra("channel_id", String.valueOf(Math.abs(String.valueOf(device).hashCode())))
                .putExtra("request_id", String.valueOf(System.currentTimeMillis())));
    }

    public static void stopWork(Context context) {
        working = false;
        report(context, new Intent(PushMessageReceiver.ACTION_RECEIVE).putExtra("method", "method_unbind")
                .putExtra("request_id", String.valueOf(System.currentTimeMillis())));
    }

    private static void report(Context context, Intent result) {
        context.sendBroadcast(result.putExtra("error_msg", 0).setPackage(context.getPackageName()));
    }
}
