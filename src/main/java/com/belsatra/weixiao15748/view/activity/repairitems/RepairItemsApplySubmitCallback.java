/*
 * Handles the reply to submitApply. A ResultEntity with a true result shows its message through
 * DialogHelper, which also gets the activity for finishing. A ResultEntity with a false result
 * dismisses the progress dialog and toasts the server message. Any other object, null included,
 * dismisses the dialog and shows the generic network or server error.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class RepairItemsApplySubmitCallback implements ResultCallback {
    /**
     * This is the handler that issued the request; the activity and its progress dialog are
     * reached through it.
     */
    final RepairItemsApplyHandler handler;

    RepairItemsApplySubmitCallback(RepairItemsApplyHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                DialogHelper.showResultAndFinish(handler.activity.progressDialog, result.getMessage(), handler.activity);
                // The phone number is saved as the last phone only when the submission succeeded.
                AccountManager.getInstance().setLastPhone(handler.activity.phone);
            } else {
                handler.activity.progressDialog.dismiss();
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            handler.activity.progressDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
