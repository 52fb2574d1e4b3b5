/*
 * Runs when the login check record reloads after a teacher-application push: it broadcasts locally
 * with the TEACHER_APPLY_RESULT action, then refreshes modules. The object passed in is ignored.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Intent;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

final class TeacherApplyCallback implements ResultCallback {
    @Override
    public void onCallback(Object object) {
        Intent teacherApplySuccess = new Intent(PushMessageDispatcher.TEACHER_APPLY_RESULT);
        MainApplication.getLocalBroadcastManager().sendBroadcast(teacherApplySuccess);

        ModuleManager.getInstance().refreshModules(true);
    }
}
