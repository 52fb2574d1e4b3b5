/*
 * Completes a reset-mode profile submission for TeacherJoinActivity once the check record has
 * loaded, ignoring the result. It marks the activity RESULT_OK, copies the submitted name and
 * gender into UserSession, starts another check-record load without a callback, and finishes the
 * activity.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.app.Activity;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;

class JoinSuccessCallback implements ResultCallback {

    final TeacherJoinCallback owner;

    JoinSuccessCallback(TeacherJoinCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        owner.activity.loadingDialog.dismiss();
        owner.activity.setResult(Activity.RESULT_OK);
        UserSession.getInstance().setUserName(owner.activity.name);
        UserSession.getInstance().setSex(owner.activity.gender);
        ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
        owner.activity.finish();
    }

}
