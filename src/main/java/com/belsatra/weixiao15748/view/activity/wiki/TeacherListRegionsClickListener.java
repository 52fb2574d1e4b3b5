/*
 * Opens WikiRegionsActivity for a result on request code 0 with no extras, so the region screen
 * starts with neither a type nor a city list.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

class TeacherListRegionsClickListener implements View.OnClickListener {

    final WikiTeacherListActivity activity;

    TeacherListRegionsClickListener(WikiTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WikiRegionsActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
