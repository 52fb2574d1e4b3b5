/*
 * Search button handler; its only action is to call StudentJoinClassActivity.submit.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

class StudentJoinSearchClickListener implements View.OnClickListener {
    final StudentJoinClassActivity activity;

    StudentJoinSearchClickListener(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
