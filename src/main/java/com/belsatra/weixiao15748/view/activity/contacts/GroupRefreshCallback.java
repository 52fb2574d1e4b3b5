/*
 * Ignores the result and asks the general setup screen to sync its selected members into the
 * adapter.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class GroupRefreshCallback implements ResultCallback {

    final SetupGroupActivity activity;

    GroupRefreshCallback(SetupGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.syncSelectedToAdapter();
    }
};
