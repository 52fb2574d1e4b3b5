package com.belsatra.weixiao15748.view.activity.school2school;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Hands the loaded contact schools to the screen.
 */
class SchoolListCallback implements ResultCallback {
    final SchoolContactListActivity activity;

    SchoolListCallback(SchoolContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.showResult(result);
    }
}
