/*
 * Switches the sliding filter menu between its category, course and grade lists. The tapped tab
 * sets pageIndex to 0, 1 or 2, which the item click listener reads to know which filter a row
 * belongs to. Only the matching list is shown.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;

class ClassFilterTabClickListener implements View.OnClickListener {
    final WikiClassActivity activity;

    ClassFilterTabClickListener(WikiClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_category) {
            activity.pageIndex = 0;
            activity.categoryList.setVisibility(View.VISIBLE);
            activity.courseList.setVisibility(View.GONE);
            activity.gradeList.setVisibility(View.GONE);
        } else if (id == R.id.ll_course) {
            activity.pageIndex = 1;
            activity.categoryList.setVisibility(View.GONE);
            activity.courseList.setVisibility(View.VISIBLE);
            activity.gradeList.setVisibility(View.GONE);
        } else if (id == R.id.ll_grade) {
            activity.pageIndex = 2;
            activity.categoryList.setVisibility(View.GONE);
            activity.courseList.setVisibility(View.GONE);
            activity.gradeList.setVisibility(View.VISIBLE);

        }

        // The menu is toggled for every click, including a view id that matches none of the three
        // tabs.
        activity.slidingMenu.toggle();
    }
}
