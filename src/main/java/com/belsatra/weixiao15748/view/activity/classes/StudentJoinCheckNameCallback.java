/*
 * Decides the next step after the student's name is checked. A non-empty list of matches opens the
 * same-name chooser. Otherwise a positive cid binds straight to that class, and with no class the
 * class list opens. A result of the wrong type shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.LoginCheckNameEntity;

class StudentJoinCheckNameCallback implements ResultCallback {
    final StudentJoinClassActivity activity;

    StudentJoinCheckNameCallback(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof LoginCheckNameEntity) {
            LoginCheckNameEntity entity = (LoginCheckNameEntity) result;
            if (entity.message != null && !entity.message.isEmpty()) {
                activity.openSameNameChildren(entity);
            } else if (activity.cid > 0) {
                activity.bindClass();
            } else {
                activity.openJoinClassList();
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The loading dialog closes after every branch.
        activity.loadingDialog.dismiss();
    }
}
