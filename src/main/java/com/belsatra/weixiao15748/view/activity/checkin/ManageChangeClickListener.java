package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;

class ManageChangeClickListener implements View.OnClickListener{

    final CheckInStudentManageActivity activity;

    ManageChangeClickListener(CheckInStudentManageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.manageInfo == null) {
            return;
        }
        // Started for a result with request code 0. ChangeResultCallback sets RESULT_OK on
        // success.
        Intent intent = new Intent(activity, CheckInStudentChangeActivity.class);
        intent.putExtra("cid", activity.classId);
        // Sends the current card so the change screen knows what it is replacing; nothing opens
        // until manageInfo has loaded.
        intent.putExtra("oldCard", activity.manageInfo.card);
        activity.startActivityForResult(intent, 0);
    }
}
