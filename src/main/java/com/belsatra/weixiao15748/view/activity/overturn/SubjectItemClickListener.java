/*
 * Opens the class list for a tapped subject on the school screen. It passes the subject's grade,
 * school and subject ids, a title built from the grade and subject names, and read-only set to
 * false.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.OverturnSubjectEntity;

class SubjectItemClickListener implements AdapterView.OnItemClickListener {
    final OverturnSchoolActivity activity;

    SubjectItemClickListener(OverturnSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes activity.subjects directly. A grade_name of "Grade 7" with a
        // subject_name of "Math" gives the title "Grade 7 Math".
        OverturnSubjectEntity entity = activity.subjects.get(position);
        Intent intent = new Intent(activity, OverturnClassListActivity.class);
        intent.putExtra("grade_id", entity.grade_id);
        intent.putExtra("school_id", entity.school_id);
        intent.putExtra("subject_id", entity.subject_id);
        intent.putExtra("title", entity.grade_name + " " + entity.subject_name);
        intent.putExtra("isReadOnly", false);
        activity.startActivity(intent);
    }
}
