/*
 * Click handler that opens WikiClassActivity from the owning WikiMainActivity. It passes no extras
 * and uses the owner as the Context for the explicit intent.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

//课程列表点击
class ClassListClickListener implements View.OnClickListener {

    final WikiMainActivity owner;

    ClassListClickListener(WikiMainActivity main) {
        this.owner = main;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, WikiClassActivity.class);
        owner.startActivity(intent);
    }
}
