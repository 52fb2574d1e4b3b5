/*
 * Opens ChooseParenthoodActivity for a result with request code 0; the chosen entry comes back in
 * the result Intent under "name" and "id".
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

class StudentJoinParenthoodClickListener implements View.OnClickListener {
    final StudentJoinClassActivity activity;

    StudentJoinParenthoodClickListener(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChooseParenthoodActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
