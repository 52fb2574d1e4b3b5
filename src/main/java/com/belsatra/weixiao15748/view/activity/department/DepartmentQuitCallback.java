package com.belsatra.weixiao15748.view.activity.department;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Result of the quit-department request; a null result means no reply arrived, so only the error
 * toast shows.
 */
class DepartmentQuitCallback implements ResultCallback {
    final DepartMentDetailActivity detailActivity;

    DepartmentQuitCallback(DepartMentDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onCallback(Object data) {
        if (data != null) {
            ResultEntity entity = (ResultEntity) data;
            // Only on a successful quit are the screen closed and the local messages and group
            // chat for this gid removed; the "quit" toast shows only then, the server's message
            // otherwise.
            if (entity.isResult()) {
                detailActivity.finishWithResult();
                ChatMessageController.getInstance().deleteMessageById(detailActivity.gid);
                ChatMessageController.getInstance().clearGroupChat(detailActivity.gid);
                // Refreshes the login check record with no callback, so nothing waits on it here.
                ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
                ToastUtils.showShortText("您已退出部门");
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
