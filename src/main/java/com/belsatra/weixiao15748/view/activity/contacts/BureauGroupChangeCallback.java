/*
 * Handles the server's reply to a bureau group member change on the setup screen. It closes the
 * progress dialog, then branches on the runtime type of the reply. A GroupChangeResultEntity
 * counts as success: its message is shown and the activity finishes with RESULT_OK. Any other
 * ResultEntity only shows its message, and anything else shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChangeResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class BureauGroupChangeCallback implements ResultCallback {

    final SetupBureauGroupActivity activity;

    BureauGroupChangeCallback(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // The dialog is dismissed before the type check, so it closes on every outcome, including
        // a null result.
        activity.progressDialog.dismiss();
        if (result instanceof GroupChangeResultEntity) {
            ToastUtils.showShortCustomText(((GroupChangeResultEntity) result).message.message);
            // RESULT_OK goes back to whichever screen opened this one for a result, so that screen
            // can react to the change.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            // A null result also reaches this branch, because instanceof is false for null.
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
