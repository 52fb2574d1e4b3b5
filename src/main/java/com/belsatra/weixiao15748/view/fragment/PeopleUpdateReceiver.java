/*
 * Broadcast receiver that reloads a WikiPeopleFragment's list when it receives
 * ACTION_UPDATE_SUBUID_PLE; the fragment registers it locally in onCreate and unregisters it in
 * onDestroy. Other actions are ignored.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PeopleUpdateReceiver extends BroadcastReceiver {

    final WikiPeopleFragment peopleFragment;

    PeopleUpdateReceiver(WikiPeopleFragment fragment) {
        this.peopleFragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (WikiPeopleFragment.ACTION_UPDATE_SUBUID_PLE.equals(action)) {
            peopleFragment.loadData();
        }
    }
}
