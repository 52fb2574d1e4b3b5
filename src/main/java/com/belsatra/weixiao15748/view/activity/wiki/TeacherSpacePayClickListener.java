/*
 * Opens WikiShopTeacherActivity when tv_pay is clicked, passing the teacher id as "tid" and
 * waiting for a result on request code 0.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;

class TeacherSpacePayClickListener implements View.OnClickListener {

    final WikiTeacherSpaceActivity activity;

    TeacherSpacePayClickListener(WikiTeacherSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                Intent intent = new Intent(activity, WikiShopTeacherActivity.class);
                intent.putExtra("tid", activity.teacherId);
                activity.startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }
}
