/*
 * Routes taps on the apply form's rows. The start and end time rows open the date picker with type
 * 1 or 2, and the examine and notify rows open the member picker for a result. The keyboard is
 * hidden for every tap, and focus is cleared before each known row acts.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveChooseLeaderActivity;

class ApplyFieldClickListener implements View.OnClickListener {
    final CarPoolingApplyActivity activity;

    ApplyFieldClickListener(CarPoolingApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 点击选择条目时需要隐藏键盘
        BaseActivity.hideSoftKeyBoard(activity);
        // 判断是用户的哪一个点击操作
        switch (v.getId()) {
            case R.id.ll_apply_start_time:
                activity.clearFocus();
                activity.showDatePicker(1);
                break;
            case R.id.ll_apply_end_time:
                activity.clearFocus();
                activity.showDatePicker(2);
                break;
            case R.id.ll_apply_examine:
                activity.clearFocus();
                Intent intent = new Intent();
                intent.setClass(activity, LeaveChooseLeaderActivity.class);
                intent.putExtra("type", 0);
                // Examine uses request code 130 with type 0 and no list. Notify uses 131 with type
                // 1 and also sends the current selectedMemberEntities. The two codes tell the
                // returns apart.
                activity.startActivityForResult(intent, 130);
                break;
            case R.id.ll_apply_notify:
                activity.clearFocus();
                intent = new Intent();
                intent.setClass(activity, LeaveChooseLeaderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("list", activity.selectedMemberEntities);
                activity.startActivityForResult(intent, 131);
                break;
            default:
                break;
        }
    }
}
