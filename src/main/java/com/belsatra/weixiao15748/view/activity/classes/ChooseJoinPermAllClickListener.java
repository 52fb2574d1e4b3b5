/*
 * Click handler for one join-permission option; it sets the activity's joinPerm to 2 and asks the
 * activity to redraw its check marks.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class ChooseJoinPermAllClickListener implements View.OnClickListener {
    final ChooseClassJoinPermActivity activity;

    ChooseJoinPermAllClickListener(ChooseClassJoinPermActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.joinPerm = 2;
        activity.updateCheckState();
    }
}
