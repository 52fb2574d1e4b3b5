/*
 * Tab handler that first hides the tip view and then switches tab by the clicked view's id:
 * tv_mine selects tab 1 and tv_all selects tab 0. Any other id only hides the tip.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;

class StudentJoinTabClickListener implements View.OnClickListener {
    final StudentJoinClassActivity activity;

    StudentJoinTabClickListener(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        activity.hideTipsView();
        if (id == R.id.tv_mine) {
            activity.switchTab(1);
        } else if (id == R.id.tv_all) {
            activity.switchTab(0);
        }
    }
}
