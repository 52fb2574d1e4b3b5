/*
 * Opens InvertedCoursesActivity for the tapped grade, passing the activity's school id and the
 * grade's id.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.GradeEntity;

/**
 * 年级项点击监听
 */
class GradeItemClickListener implements AdapterView.OnItemClickListener {

    final InvertedGradesActivity activity;

    GradeItemClickListener(InvertedGradesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.grades directly, the same list InvertedGradesCallback gives
        // the adapter, so both must stay in step.
        GradeEntity gradeEntity = activity.grades.get(position);
        long gradeId = gradeEntity.id;

        activity.gradeAdapter.notifyDataSetChanged();

        Intent intent = new Intent(activity, InvertedCoursesActivity.class);
        intent.putExtra("school", activity.schoolId);
        intent.putExtra("grade", gradeId);
        activity.startActivity(intent);
    }
}
