/*
 * Finishes a class thread delete. On success the thread at the saved index leaves the list, the
 * adapter redraws, the empty tip shows once none remain and the server message is toasted. On
 * failure or a null reply it hides the progress dialog and toasts an error.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ThreadDeleteCallback implements ResultCallback {

    final ThreadDeleteDialogListener listener;

    ThreadDeleteCallback(ThreadDeleteDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            ResultEntity entity = (ResultEntity) result;
            if (!entity.isResult()) {
                listener.activity.progressDialog.hide();
                ToastUtils.showShortCustomText(entity.getMessage());
            } else {
                // pageIndex here holds the list index set by ThreadItemLongClickListener, not a
                // page number.
                listener.activity.threads.remove(listener.activity.pageIndex);
                listener.activity.adapter.notifyDataSetChanged();
                // Example: removing the only thread leaves size 0 and shows the thread tip.
                if (listener.activity.threads.size() == 0) {
                    listener.activity.showTipsView(listener.activity.getString(R.string.tips_class_thread));
                }
                ToastUtils.showShortCustomText(entity.getMessage());
                listener.activity.progressDialog.hide();
            }
        } else {
            // A null reply is treated as a network or server error.
            listener.activity.progressDialog.hide();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
