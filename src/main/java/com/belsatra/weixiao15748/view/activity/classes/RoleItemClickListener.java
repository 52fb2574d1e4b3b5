/*
 * Turns a tapped row in the filter popup into the activity's role and role name, refreshes the
 * member list, then closes the popup.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;
import android.widget.AdapterView;

class RoleItemClickListener implements AdapterView.OnItemClickListener {

    final ManageClassMembersActivity activity;

    RoleItemClickListener(ManageClassMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            this.activity.role = 0;
            this.activity.roleName = "";
        } else if (position == 1) {
            this.activity.role = 1;
            this.activity.roleName = "老师";
        } else if (position == 2) {
            this.activity.role = 2;
            this.activity.roleName = "家长";
        } else {
            this.activity.role = 3;
            this.activity.roleName = "学生";
        }

        this.activity.refreshMemberList();

        this.activity.filterPopup.dismiss();
    }

}
