/*
 * Opens SiftSchoolsActivity with the activity's province and city ids and type 0. It uses
 * startActivityForResult with request code 0, so any result returns to
 * JoinInvertedSchoolListActivity.onActivityResult under that code.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.view.View;

/**
 * 选择学校按钮监听
 */
class SelectSchoolClickListener implements View.OnClickListener {
    final JoinInvertedSchoolListActivity activity;

    SelectSchoolClickListener(JoinInvertedSchoolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SiftSchoolsActivity.class);
        intent.putExtra("provinceId", activity.provinceId);
        intent.putExtra("cityId", activity.cityId);
        intent.putExtra("type", 0);
        activity.startActivityForResult(intent, 0);
    }
}
