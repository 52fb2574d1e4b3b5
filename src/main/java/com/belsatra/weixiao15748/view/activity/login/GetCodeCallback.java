/*
 * Receives the reply to the reset-phone code request that GetCodeClickListener starts. It reports
 * the reply on ResetPhoneActivity, reaching the activity through its owning listener.
 */
package com.belsatra.weixiao15748.view.activity.login;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class GetCodeCallback implements ResultCallback {

    final GetCodeClickListener owner;

    GetCodeCallback(GetCodeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        owner.activity.loadingDialog.dismiss();
        if (result != null) {
            ResultEntity resultEntity = (ResultEntity)result;
            if (resultEntity.isResult()) {
                // Message 0 starts CountdownHandler's loop, and only on success; after a failure
                // the server's message still shows.
                owner.activity.handler.sendEmptyMessage(0);
            }
            ToastUtils.showShortCustomText(resultEntity.getMessage());
        }else{
            ToastUtils.showShortCustomText(owner.activity.getString(R.string.network_or_server_error));
        }
    }

}
