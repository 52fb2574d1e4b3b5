/*
 * Handles the confirm button on the unsubscribed-course picker. With nothing selected it shows a
 * toast. Otherwise it opens SubscribeCourseActivity with the school and grade ids, a subscribe
 * title, and the selected courses as comma-joined ids and names.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CourseEntity;

/**
 * 未订阅课程列表中确定按钮点击监听
 */
class ConfirmCoursesClickListener implements View.OnClickListener {
    final UnSubscribedCoursesActivity activity;

    ConfirmCoursesClickListener(UnSubscribedCoursesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // selectedCourses is filled by CourseItemClickListener, so an empty list means no row is
        // ticked.
        if (activity.selectedCourses.isEmpty()) {
            ToastUtils.showShortCustomText(activity.getString(R.string.check_one_at_least));
        } else {
            Intent intent = new Intent(activity, SubscribeCourseActivity.class);
            intent.putExtra("school", activity.schoolId);
            intent.putExtra("grade", activity.gradeId);
            intent.putExtra("title", activity.getString(R.string.subscribe));

            // Each course prepends a comma: ids 3 and 7 give ",3,7", and names build the same way.
            // The substring(1) calls below strip the first comma. That is only reached because the
            // empty case returned a toast instead.
            String courses = "";
            String names = "";
            for (CourseEntity entity: activity.selectedCourses) {
                courses += "," + entity.id;
                names += "," + entity.name;
            }
            courses = courses.substring(1);
            names = names.substring(1);

            intent.putExtra("course", courses);
            intent.putExtra("checkedNames", names);
            activity.startActivity(intent);
        }
    }
}
