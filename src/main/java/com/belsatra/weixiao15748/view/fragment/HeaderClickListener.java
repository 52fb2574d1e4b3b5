package com.belsatra.weixiao15748.view.fragment;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.view.activity.classes.ManageClassMembersActivity;

class HeaderClickListener implements View.OnClickListener {

    final ClassDetailFragment fragment;

    HeaderClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The member-count header opens the member list; the space tips and intro views, which share
        // this listener, open the class's growth space entry.
        if (v.getId() == R.id.ll_header) {
            Intent intent = new Intent(fragment.activity, ManageClassMembersActivity.class);
            intent.putExtra("cid", fragment.classId);
            intent.putExtra("title", "成员");
            // isMaster is left out when the detail has not loaded yet, so the receiving activity
            // uses its own default.
            if (fragment.classDetail != null) {
                intent.putExtra("isMaster", fragment.classDetail.isMaster());
            }

            fragment.activity.startActivity(intent);
        } else {
            new SpaceController().openSpaceEntry(fragment.activity, fragment.classId);
        }
    }

}
