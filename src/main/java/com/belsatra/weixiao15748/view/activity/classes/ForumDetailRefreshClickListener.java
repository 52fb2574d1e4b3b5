/*
 * On click, asks the forum detail screen to reset its send view; the clicked view itself is
 * ignored.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class ForumDetailRefreshClickListener implements View.OnClickListener {

    final ClassForumDetailActivity activity;

    ForumDetailRefreshClickListener(ClassForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetSendView();
    }
}
