package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Result of the repair approval request; closes the loading dialog first on every path.
 */
class ExaminActionResultCallback implements ResultCallback {

    final BureauExaminMessageActivity activity;

    ExaminActionResultCallback(BureauExaminMessageActivity act) {
        activity = act;
    }

    @Override
    public void onCallback(Object object) {
        activity.dialog.dismiss();
        // Anything that is not a ResultEntity, including null, is shown as a network or server
        // error.
        if(object instanceof ResultEntity) {
            activity.handleApprovalResult((ResultEntity)object);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
