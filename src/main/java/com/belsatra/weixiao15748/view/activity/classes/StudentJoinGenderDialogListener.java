/*
 * Maps the item chosen in the gender dialog onto the activity: item 0 sets gender 1 and item 1
 * sets gender 2, each with its label. Any other index changes nothing.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

class StudentJoinGenderDialogListener implements DialogInterface.OnClickListener {
    final StudentJoinClassActivity activity;

    StudentJoinGenderDialogListener(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.gender = 1;
            activity.genderText.setText("男");
        } else if (which == 1) {
            activity.gender = 2;
            activity.genderText.setText("女");
        }
    }
}
