/*
 * Turns a choice from the priority dialog into the activity's priority code and shows the chosen
 * label. Index 0 stores "0" with priorityItems[0], and index 1 stores "1" with priorityItems[1].
 * Any other index leaves both priority and the label unchanged.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.DialogInterface;

class RepairItemsApplyChoiceDialogListener implements DialogInterface.OnClickListener {
    final RepairItemsApplyActivity activity;

    RepairItemsApplyChoiceDialogListener(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.priority = "0";
            activity.optionTexts[2].setText(activity.priorityItems[0]);
        } else if (which == 1) {
            activity.priority = "1";
            activity.optionTexts[2].setText(activity.priorityItems[1]);
        }

    }
}
