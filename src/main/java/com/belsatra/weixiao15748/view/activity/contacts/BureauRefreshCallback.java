/*
 * Ignores the result and asks the bureau setup screen to copy its current selection into the
 * adapter.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class BureauRefreshCallback implements ResultCallback {

    final SetupBureauGroupActivity activity;

    BureauRefreshCallback(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.syncSelectedToAdapter();
    }
}
