/*
 * Save button handler; each click only calls ChooseClassJoinPermActivity.saveJoinPerm.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class ChooseJoinPermSaveClickListener implements View.OnClickListener {
    final ChooseClassJoinPermActivity activity;

    ChooseJoinPermSaveClickListener(ChooseClassJoinPermActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveJoinPerm();
    }
}
