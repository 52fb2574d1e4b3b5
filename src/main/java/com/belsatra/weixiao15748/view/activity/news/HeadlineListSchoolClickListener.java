/*
 * Opens SchoolListBureauActivity so a subordinate school can be picked, and waits for its result.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.other.SchoolListBureauActivity;

/**
 * 下属学校点击类
 */
class HeadlineListSchoolClickListener implements View.OnClickListener {

    final HeadlineListActivity activity;

    HeadlineListSchoolClickListener(HeadlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 跳转选择的学校的页面
        Intent intent = new Intent(this.activity, SchoolListBureauActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("title", "下属学校");
        // Request code 0 is the code the activity's onActivityResult receives when the school list
        // returns.
        this.activity.startActivityForResult(intent, 0);
    }
}
