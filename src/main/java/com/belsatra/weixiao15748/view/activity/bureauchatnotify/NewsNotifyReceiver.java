/*
 * Reloads the first page of BureauNewsNotifyListActivity for every broadcast it receives, whatever
 * the intent holds.
 */
package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewsNotifyReceiver extends BroadcastReceiver {
    final BureauNewsNotifyListActivity activity;

    NewsNotifyReceiver(BureauNewsNotifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.loadNews(0);
    }
}
