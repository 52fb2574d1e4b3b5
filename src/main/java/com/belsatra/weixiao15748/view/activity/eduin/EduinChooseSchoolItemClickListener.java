/*
 * Opens the inspector screen for a tapped school, passing the user id, school id, title, names and
 * school type as intent extras.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.EduinSchoolEntity;

class EduinChooseSchoolItemClickListener implements AdapterView.OnItemClickListener {
    final EduinChooseSchoolActivity activity;

    EduinChooseSchoolItemClickListener(EduinChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, not the position, indexes activity.schools, so it must equal the entry's
        // index in that list.
        int index = (int) id;
        EduinSchoolEntity school = activity.schools.get(index);
        // The title is written to the activity itself before it is sent, so the change remains
        // after returning.
        activity.title = "责任督学";
        Intent intent = new Intent(activity, EduinActivity.class);
        intent.putExtra("uid", activity.uid);
        intent.putExtra("school_id", school.sid);
        intent.putExtra("title", activity.title);
        intent.putExtra("name", activity.schoolName);
        intent.putExtra("schoolName", school.name);
        intent.putExtra("type", activity.schoolType);
        activity.startActivity(intent);
    }
}
