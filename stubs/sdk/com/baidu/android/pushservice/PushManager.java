// Stand-in for the Baidu push client (com.baidu.android.pushservice.PushManager). No push server exists
// here: work starts and stops without a connection, so messages reach the app only as broadcasts to its
// PushMessageReceiver.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    static boolean working;

    public static void startWork(Context context, int loginType, String apiKey) {
        working = true;
    }

    public static void stopWork(Context context) {
        working = false;
    }
}
