/*
 * Click handler for the class detail fragment's popup items. The profile item opens
 * EditClassDetailActivity, and the two quit items ask the fragment to confirm quitting with
 * variant 0 or 1.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.classes.EditClassDetailActivity;

class ClassDetailActionClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    ClassDetailActionClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_set_profile:
                Intent intent = new Intent(this.fragment.activity, EditClassDetailActivity.class);
                intent.putExtra("cid", this.fragment.classId);
                intent.putExtra("className", this.fragment.classDetail.profile.tagname);
                // Request code 1000 lets the host activity's onActivityResult recognise the
                // editor's reply. classDetail and its profile must already be loaded here.
                this.fragment.activity.startActivityForResult(intent, 1000);
                break;
            case R.id.ll_quite:
                this.fragment.showQuitConfirm(0);
                break;
            case R.id.ll_home_quite:
                this.fragment.showQuitConfirm(1);
                break;
        }
        // Runs after every click, including ids no case matches, so the popup always closes.
        this.fragment.popupWindow.dismiss();
    }
}
