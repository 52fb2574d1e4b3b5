/*
 * Gates the title-bar route to the join-class list on session permission. With permission,
 * JoinClassListActivity starts; without it, a toast shows SessionHelper's denial text and no
 * screen opens.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

/**
 * Same behaviour as JoinClassClickListener, for the title bar entry point on the screen.
 */
class JoinClassTitleBarClickListener implements View.OnClickListener {

    final ClassListBureauActivity activity;

    JoinClassTitleBarClickListener(ClassListBureauActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // JoinClassClickListener holds identical code, so the two must be changed together to stay
        // matching.
        if (SessionHelper.hasPermission()) {
            Intent intent = new Intent(activity, JoinClassListActivity.class);
            activity.startActivity(intent);
        } else {
            ToastUtils.showShortCustomText(SessionHelper.getPowerDeniedMessage());
        }
    }
}
