/*
 * Send button handler that hides the soft keyboard before it calls TaskSendActivity.sendTask, so
 * the keyboard is already closed when sending starts.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class TaskSendClickListener implements View.OnClickListener {
    final TaskSendActivity activity;

    TaskSendClickListener(TaskSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(activity);
        activity.sendTask();
    }
}
