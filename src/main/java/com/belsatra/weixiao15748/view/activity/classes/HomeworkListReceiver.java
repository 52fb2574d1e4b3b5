/*
 * Reacts to local homework broadcasts. Refresh and deleted actions reload from offset 0 behind the
 * loading view, and a change action first drops the current tab's cached items. A delete request
 * stores the target and opens the confirm dialog, and other actions are ignored.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class HomeworkListReceiver extends BroadcastReceiver {

    final HomeworkListActivity activity;

    HomeworkListReceiver(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("refresh", "action :" + action);
        if (HomeworkListActivity.ACTION_REFRESH_REPLY.equals(action)) {
            this.activity.loadingView.setVisibility(View.VISIBLE);
            this.activity.loadList(0);
        } else if ("ACTION_HOMEWORK_CHANGED".equals(action)) {
            this.activity.loadingView.setVisibility(View.VISIBLE);
            // Tab 0 clears mineItems, tab 1 clears allItems, and any other tab clears neither
            // before reloading.
            if (this.activity.currentTab == 0) {
                this.activity.mineItems = null;
            } else if (this.activity.currentTab == 1) {
                this.activity.allItems = null;
            }
            this.activity.loadList(0);
        } else if ("ACTION_DELETE_HOMEWORK".equals(action)) {
            // The id is kept as a string; a missing extra gives "0", and tid 42 becomes "42".
            this.activity.deleteTid = "" + intent.getLongExtra("tid", 0);
            this.activity.deleteIndex = intent.getIntExtra("index", 0);
            this.activity.deleteDialog.show();
        } else if ("ACTION_HOMEWORK_DELETED".equals(action)) {
            this.activity.loadingView.setVisibility(View.VISIBLE);
            this.activity.loadList(0);
        }
    }

}
