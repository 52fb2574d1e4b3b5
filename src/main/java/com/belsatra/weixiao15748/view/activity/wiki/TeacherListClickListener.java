/*
 * Click handler that opens WikiTeacherListActivity from the owning WikiMainActivity. It passes no
 * extras, so no title is supplied.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

//教师列表点击
class TeacherListClickListener implements View.OnClickListener {

    final WikiMainActivity owner;

    TeacherListClickListener(WikiMainActivity main) {
        this.owner = main;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, WikiTeacherListActivity.class);
        owner.startActivity(intent);
    }
}
