/*
 * Chooses the general setup screen's action from gid. A nonzero gid means removeGroupMembers, and
 * gid 0 means submitMembers.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

class GroupToggleClickListener implements View.OnClickListener {

    final SetupGroupActivity activity;

    GroupToggleClickListener(SetupGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.gid != 0) {
            activity.removeGroupMembers();
        } else {
            activity.submitMembers();
        }

    }
}
