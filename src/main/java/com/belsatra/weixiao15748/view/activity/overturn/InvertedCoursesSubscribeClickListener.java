/*
 * Handles the subscribe button on the subject page. It opens UnSubscribedCoursesActivity with the
 * school id, grade id and unsubscribed course list, or shows the all-subscribed toast when there
 * is nothing to offer.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

import java.io.Serializable;

/**
 * 课程页面的订阅按钮
 */
class InvertedCoursesSubscribeClickListener implements View.OnClickListener {
    final InvertedCoursesActivity activity;

    InvertedCoursesSubscribeClickListener(InvertedCoursesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // courseList stays null until the course callback has run, so a tap before data arrives
        // also shows the all-subscribed toast.
        if (activity.courseList == null || activity.courseList.isEmpty()) {
            ToastUtils.showShortCustomText(activity.getString(R.string.all_subscribed));
        } else {
            Intent intent = new Intent(activity, UnSubscribedCoursesActivity.class);
            intent.putExtra("school", activity.schoolId);
            intent.putExtra("grade", activity.gradeId);
            // The cast lets the list travel as a Serializable extra, which
            // UnSubscribedCoursesActivity reads back with getSerializableExtra.
            intent.putExtra("courses", (Serializable) activity.courseList);
            activity.startActivity(intent);
        }
    }
}
