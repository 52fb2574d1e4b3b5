/*
 * Toggles a course's selection when its row is tapped. It keeps the activity's selectedIds and
 * selectedCourses lists in step, then hands the ids to the adapter and redraws the rows.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.CourseEntity;

/**
 * 未订阅课程列表项点击监听
 */
class CourseItemClickListener implements AdapterView.OnItemClickListener {
    final UnSubscribedCoursesActivity activity;

    CourseItemClickListener(UnSubscribedCoursesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseEntity entity = activity.courses.get(position);
        long courseId = entity.id;

        // Both lists are appended together, so an id's index in selectedIds is the same course's
        // index in selectedCourses. The index is read before removing the id, because afterwards
        // it is gone.
        if (activity.selectedIds.contains(courseId)) {
            int index = activity.selectedIds.indexOf(courseId);
            // Boxing into a Long makes this call remove(Object) rather than remove(int index).
            activity.selectedIds.remove(new Long(courseId));
            activity.selectedCourses.remove(index);
        } else {
            activity.selectedIds.add(courseId);
            activity.selectedCourses.add(entity);
        }
        activity.coursesAdapter.setCheckedIds(activity.selectedIds);
        activity.coursesAdapter.notifyDataSetChanged();
    }
}
