/*
 * Opens the list of schools to join from the school activity with request code 0, so the pick
 * comes back to that activity as an activity result.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;

class JoinSchoolClickListener implements View.OnClickListener {
    final OverturnSchoolActivity activity;

    JoinSchoolClickListener(OverturnSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(activity, JoinInvertedSchoolListActivity.class);
        activity.startActivityForResult(it, 0);
    }
}
