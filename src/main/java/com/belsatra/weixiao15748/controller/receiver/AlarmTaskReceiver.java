/*
 * Handles broadcasts sent to this receiver: when the action equals StatisticsManager.REPORT_ACTION
 * it asks the StatisticsManager singleton to start its upload thread, and any other action is
 * ignored.
 */
package com.belsatra.weixiao15748.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.belsatra.weixiao15748.stats.StatisticsManager;

public class AlarmTaskReceiver extends BroadcastReceiver {
    public static PowerManager.WakeLock wakeLock = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (StatisticsManager.REPORT_ACTION.equals(intent.getAction())) {
            StatisticsManager.getInstance().startUploadThread();
        }
    }

}
