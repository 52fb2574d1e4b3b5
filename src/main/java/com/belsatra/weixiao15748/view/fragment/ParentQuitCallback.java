/*
 * Handles a quit reply parsed as ParentQuitClassEntity. After closing the loading dialog, a
 * successful result makes the fragment exit the class, deletes that class's chats and reloads the
 * login check record without a callback. The reply's alert text is then shown as a toast, or in
 * the fragment's removed dialog when the message is flagged as an error.
 */
package com.belsatra.weixiao15748.view.fragment;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ParentQuitClassEntity;

class ParentQuitCallback implements ResultCallback {
    final ClassDetailFragment fragment;

    ParentQuitCallback(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Object object) {
        this.fragment.loadingDialog.dismiss();
        if (object != null) {
            // Any non-null reply must be a ParentQuitClassEntity, or this cast throws.
            ParentQuitClassEntity jentity = (ParentQuitClassEntity) object;
            if (jentity.isResult()) {
                this.fragment.exitClass();
                ChatMessageManager.getInstance().deleteChatsOf(this.fragment.classId);
                ClassManager.getInstance().loadLoginCheckRecord((ResultCallback) null);
            }
            // Checked for success and failure alike, so an alert is always shown, either as a
            // toast or in a dialog.
            if (!jentity.getMessage().isError()) {
                ToastUtils.showShortCustomText(jentity.getMessage().getAlert());
            } else {
                this.fragment.showRemovedDialog(jentity.getMessage().getAlert());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
