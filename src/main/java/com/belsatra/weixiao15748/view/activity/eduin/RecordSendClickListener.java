/*
 * Opens the send screen for the activity's role for a result: role 1 EduinCheckLessonSendActivity,
 * 2 EduinListenLessonSendActivity, 3 EduinSuperviseSendActivity, and any other role
 * EduinCheckonSendActivity.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

class RecordSendClickListener implements View.OnClickListener {

    final EduinRecordActivity activity;

    RecordSendClickListener (EduinRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.role == 1){
            // All four branches use request code 0, so onActivityResult cannot tell by the code
            // alone which screen returned.
            Intent intentNew1 = new Intent(activity, EduinCheckLessonSendActivity.class);
            activity.startActivityForResult(intentNew1, 0);
        } else if (activity.role == 2){
            Intent intentNew2 = new Intent(activity, EduinListenLessonSendActivity.class);
            activity.startActivityForResult(intentNew2, 0);
        } else if (activity.role == 3){
            Intent intentNew3 = new Intent(activity, EduinSuperviseSendActivity.class);
            activity.startActivityForResult(intentNew3, 0);
        } else{
            Intent intentNew4 = new Intent(activity, EduinCheckonSendActivity.class);
            activity.startActivityForResult(intentNew4, 0);
        }
    }
}
