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
        // Started for a result with request code 0. ChangeResultCallback sets RESULT_OK on
        // success.
        Intent intent = new Intent(activity, CheckInStudentChangeActivity.class);
        intent.putExtra("cid", activity.classId);
        // Sends the current card so the change screen knows what it is replacing. manageInfo must
        // already be loaded.
        intent.putExtra("oldCard", activity.manageInfo.card);
        activity.startActivityForResult(intent, 0);
    }
}
