/*
 * Click handler that puts the fragment's class id under "cid" in a new Intent. It passes that
 * Intent, the host activity and the int 0 to ClassManager.startJoinClassActivity.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;

class StartForResultClickListener implements View.OnClickListener {
    final ClassDetailFragment fragment;

    StartForResultClickListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("cid", this.fragment.classId);
        ClassManager.getInstance().startJoinClassActivity(this.fragment.activity, intent, 0);
    }
}
