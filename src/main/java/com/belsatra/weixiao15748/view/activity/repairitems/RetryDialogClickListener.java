/*
 * Retry action for a failed detail load. Any button dismisses the dialog, shows the loading layout
 * again and calls loadDetail on the owner's activity.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.DialogInterface;
import android.view.View;

class RetryDialogClickListener implements
        android.content.DialogInterface.OnClickListener {

    final RepairItemsDetailCallback owner;

    RetryDialogClickListener(RepairItemsDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.activity.loadingLayout.setVisibility(View.VISIBLE);
        owner.activity.loadDetail();
    }
}
