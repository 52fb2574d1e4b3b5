/*
 * Click handler for one join-permission option; it sets the activity's joinPerm to 0 and asks the
 * activity to redraw its check marks.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class ChooseJoinPermNoneClickListener implements View.OnClickListener {
    final ChooseClassJoinPermActivity activity;

    ChooseJoinPermNoneClickListener(ChooseClassJoinPermActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.joinPerm = 0;
        activity.updateCheckState();
    }
}
