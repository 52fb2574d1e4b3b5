/*
 * Opens OverturnClassListActivity for the tapped subject. It passes the school, subject and grade
 * ids, the course name, and the flipped-classroom title.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.CourseEntity;

/**
 * 科目列表项点击监听
 *
 * 进入班级列表页面
 */
class InvertedCourseItemClickListener implements AdapterView.OnItemClickListener {
    final InvertedCoursesActivity activity;

    InvertedCourseItemClickListener(InvertedCoursesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.courses, the full list that InvertedCoursesCallback binds to
        // the adapter, subscribed entries included.
        CourseEntity courseEntity = activity.courses.get(position);
        long courseId = courseEntity.id;

        activity.courseAdapter.notifyDataSetChanged();

        Intent intent = new Intent(activity, OverturnClassListActivity.class);
        intent.putExtra("school_id", activity.schoolId);
        intent.putExtra("subject_id", courseId);
        intent.putExtra("grade_id", activity.gradeId);
        intent.putExtra("courseName", courseEntity.name);
        // isReadOnly is written only for subscribed courses (subscribe == 1). For the rest the
        // extra is absent, and the receiving page falls back to its own default.
        if (courseEntity.subscribe == 1) {
            //已订阅
            intent.putExtra("isReadOnly", false);
        }
        String moduleName = activity.getString(R.string.flipped_classroom);
        intent.putExtra("title", moduleName);
        activity.startActivity(intent);
    }
}
