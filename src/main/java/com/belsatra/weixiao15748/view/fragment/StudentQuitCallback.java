/*
 * Handles a quit reply read as ResultEntity. After closing the loading dialog, success makes the
 * fragment exit the class, deletes that class's chats, reloads the login check record without a
 * callback and toasts a confirmation. Null shows a network error toast instead.
 */
package com.belsatra.weixiao15748.view.fragment;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Handles the student quit reply; a refused quit shows the server's message instead of the quit
 * toast.
 */
class StudentQuitCallback implements ResultCallback {
    final ClassDetailFragment fragment;

    StudentQuitCallback(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Object object) {
        this.fragment.loadingDialog.dismiss();
        if (object != null) {
            // Any non-null reply must be a ResultEntity, or this cast throws ClassCastException.
            if (((ResultEntity) object).isResult()) {
                this.fragment.exitClass();
                ChatMessageManager.getInstance().deleteChatsOf(this.fragment.classId);
                ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
                // When ClassManager.isFeatureEnabled is true the toast says the user left the
                // department; otherwise it says they left the class.
                ToastUtils.showShortCustomText(ClassManager.getInstance().isFeatureEnabled() ? "您已退出部门" : "您已退出班级");
            } else {
                ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
            }
            // Returning here keeps the network error toast below for a null reply only.
            return;
        }
        ToastUtils.showShortCustomRes(R.string.network_or_server_error);
    }
}
