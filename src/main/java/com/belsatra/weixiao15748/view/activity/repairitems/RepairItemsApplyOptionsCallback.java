/*
 * Receives the options lookup result and continues the submit chain by storing it and waking
 * RepairItemsApplyHandler.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class RepairItemsApplyOptionsCallback implements ResultCallback {
    final RepairItemsApplyActivity activity;

    RepairItemsApplyOptionsCallback(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // The cast assumes the callback always delivers a String[]; a value of any other non-null
        // type throws ClassCastException here.
        activity.extraNames = (String[]) object;
        // The empty message makes the handler run submitApply, which uses the extraNames stored on
        // the line above.
        activity.handler.sendEmptyMessage(0);
    }

}
