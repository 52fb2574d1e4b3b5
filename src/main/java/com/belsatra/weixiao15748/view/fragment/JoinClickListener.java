/*
 * Decides what a join tap does once a class profile is loaded. Bureau and school admin roles, and
 * classes with joinperm 0, join directly through the fragment. joinperm 1 opens JoinClassActivity
 * under request code 1003. Any other value shows a denial.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.view.activity.classes.JoinClassActivity;

class JoinClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    JoinClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Until the detail and its profile have loaded, the tap is ignored.
        if (this.fragment.classDetail != null && this.fragment.classDetail.profile != null) {
            if (SessionHelper.isBureauRole() || SessionHelper.isSchoolAdminRole()) {
                this.fragment.joinClass();
            } else if (this.fragment.classDetail.profile.joinperm == 0) {
                this.fragment.joinClass();
            } else if (this.fragment.classDetail.profile.joinperm == 1) {
                Intent intent = new Intent(this.fragment.activity, JoinClassActivity.class);
                intent.putExtra("cid", this.fragment.classId);
                this.fragment.activity.startActivityForResult(intent, 1003);
            } else {
                this.fragment.showJoinDenied();
            }
        }
    }
}
