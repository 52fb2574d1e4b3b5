/*
 * Opens the member filter popup when the attached view is tapped.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class ManageClassMembersClickListener implements View.OnClickListener {

    final ManageClassMembersActivity activity;

    ManageClassMembersClickListener(ManageClassMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showFilterPopup();
    }

}
