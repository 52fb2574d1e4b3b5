/*
 * Records the tapped year-grade row: the yeargrade at the clicked position becomes the activity's
 * year and is given to the adapter as the selected grade. The screen stays open.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;
import android.widget.AdapterView;

class SetClassYearItemClickListener implements AdapterView.OnItemClickListener {
    final SetClassYearActivity activity;

    SetClassYearItemClickListener(SetClassYearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.year = activity.yearGrades.get(position).yeargrade;
        activity.yearAdapter.setSelectedGrade(activity.year);
    }
}
