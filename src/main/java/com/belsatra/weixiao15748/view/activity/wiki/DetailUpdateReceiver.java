/*
 * Receives the local broadcasts sent after a thanks or not-helpful vote and writes the new count
 * string into the detail screen's matching text view. Other actions are ignored, and each view is
 * skipped while it is null.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DetailUpdateReceiver extends BroadcastReceiver {
    final WikiDetailActivity activity;

    DetailUpdateReceiver(WikiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("action_update_zan".equals(action)) {
            // The extra is used as it arrives: the count string alone, without the label prefix
            // the comment screen adds.
            String zan = intent.getStringExtra("extra_update_zan");
            if (null != activity.thanksView) {
                activity.thanksView.setText(zan);
            }
        } else if ("action_update_nohelp".equals(action)) {
            String nohelp = intent.getStringExtra("extra_update_nohelp");
            if (null != activity.nohelpView) {
                activity.nohelpView.setText(nohelp);
            }
        }
    }
}
