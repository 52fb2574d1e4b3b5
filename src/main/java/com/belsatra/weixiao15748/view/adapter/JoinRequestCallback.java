/*
 * Handles the reply to the adapter's choose-class request. A ResultEntity whose result is true
 * starts a login check record reload that JoinDoneCallback completes. A false result toasts its
 * message and finishes at once. Any other reply shows the network error toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class JoinRequestCallback implements ResultCallback {
    final JoinClassAdapter adapter;

    JoinRequestCallback(JoinClassAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            if (((ResultEntity) result).isResult()) {
                ClassManager.getInstance().loadLoginCheckRecord(new JoinDoneCallback(this));
            } else {
                ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
                adapter.notifyClassChangedAndFinish();
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // The dialog is dismissed on every outcome; on success this happens before the reload
        // returns.
        adapter.progressDialog.dismiss();
    }
}
