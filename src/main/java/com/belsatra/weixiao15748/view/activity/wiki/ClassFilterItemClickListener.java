/*
 * Applies a filter chosen in the sliding menu to the class list. pageIndex, set by the tab
 * listener, decides whether the tap sets the category, the course or the grade. The id and name
 * are copied from the matching filter list at the tapped position. The menu then closes, the
 * filter labels refresh, and a reload is scheduled only when the id changed.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;
import android.widget.AdapterView;

class ClassFilterItemClickListener implements AdapterView.OnItemClickListener {
    final WikiClassActivity activity;

    ClassFilterItemClickListener(WikiClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean refresh = true;
        if (activity.pageIndex == 0) {
            int freshId = activity.classList.filters.categories.get(position).id;
            if (activity.categoryId == freshId) {
                refresh = false;
            } else {
                refresh = true;
                activity.categoryId = freshId;
            }
            activity.categoryName = activity.classList.filters.categories.get(position).name;
        } else if (activity.pageIndex == 1) {
            int freshId = activity.classList.filters.courses.get(position).id;
            if (activity.courseId == freshId) {
                refresh = false;
            } else {
                refresh = true;
                activity.courseId = freshId;
            }
            activity.courseName = activity.classList.filters.courses.get(position).name;
        } else if (activity.pageIndex == 2) {
            int freshId = activity.classList.filters.grades.get(position).id;
            if (activity.gradeId == freshId) {
                refresh = false;
            } else {
                refresh = true;
                activity.gradeId = freshId;
            }
            activity.gradeName = activity.classList.filters.grades.get(position).name;
        }

        activity.slidingMenu.toggle();
        activity.refreshFilterTexts();
        if (refresh) {
            // Picking the same id again skips the reload. Otherwise message 0 reaches the
            // activity's handler after 300 ms, and the handler reloads from offset 0.
            activity.handler.sendEmptyMessageDelayed(0, 300);
        }
    }
}
