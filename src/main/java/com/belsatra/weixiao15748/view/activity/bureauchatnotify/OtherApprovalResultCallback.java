package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Result of the generic application approval; behaves like the repair callback.
 */
class OtherApprovalResultCallback implements ResultCallback {

    final BureauExaminMessageActivity activity;

    OtherApprovalResultCallback(BureauExaminMessageActivity act) {
        activity = act;
    }

    @Override
    public void onCallback(Object object) {
        activity.dialog.dismiss();
        // Non-ResultEntity responses, null included, only show the generic error toast.
        if(object instanceof ResultEntity) {
            activity.handleApprovalResult((ResultEntity)object);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
