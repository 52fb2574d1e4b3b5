/*
 * Sends the repair application once the extra names are known. RepairItemsApplyOptionsCallback
 * sends message 0 here. Any message then calls submitApply with the activity's current form
 * fields, on the thread whose Looper this handler was created with.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.os.Handler;
import android.os.Message;

class RepairItemsApplyHandler extends Handler {
    final RepairItemsApplyActivity activity;

    RepairItemsApplyHandler(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message's what and data are ignored. Every field is read from the activity at this
        // moment, so the form values must be set before the message arrives.
        activity.service.submitApply(activity.itemName,
                activity.location, activity.reason, activity.priority,
                activity.phone, activity.extraNames, activity.receiverId,
                activity.receiverIds,
                new RepairItemsApplySubmitCallback(this));
    }
}
