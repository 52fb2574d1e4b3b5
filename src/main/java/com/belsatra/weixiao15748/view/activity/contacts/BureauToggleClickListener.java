/*
 * Runs the bureau screen's main action, which depends on whether the screen has a group id.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

class BureauToggleClickListener implements View.OnClickListener {

    final SetupBureauGroupActivity activity;

    BureauToggleClickListener(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A nonzero gid goes to removeGroupMembers, and gid 0 goes to submitMembers. For example,
        // gid 15 removes members, while gid 0 submits the selection.
        if (activity.gid != 0) {
            activity.removeGroupMembers();
        } else {
            activity.submitMembers();
        }

    }
}
