/*
 * Opens the subscribe-course screen from the class list. It passes the list activity's school,
 * grade and subject ids, the subscribe title, and the checked names given at construction.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;

class SubscribeClickListener implements View.OnClickListener {
    final OverturnClassListActivity activity;

    final String checkedNames;

    SubscribeClickListener(OverturnClassListActivity activity, String checkedNames) {
        this.activity = activity;
        this.checkedNames = checkedNames;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(activity, SubscribeCourseActivity.class);
        it.putExtra("school", activity.schoolId);
        it.putExtra("grade", activity.gradeId);
        it.putExtra("title", activity.getString(R.string.subscribe));
        // The subject id goes out as a String under the key "course".
        it.putExtra("course", String.valueOf(activity.subjectId));
        it.putExtra("checkedNames", checkedNames);
        // RESULT_OK is set on the list activity before the subscribe screen starts with request
        // code 0.
        activity.setResult(Activity.RESULT_OK);
        activity.startActivityForResult(it, 0);
    }
}
