/*
 * Handles the publish reply for a new message, reaching the activity through the handler that sent
 * it. The loading dialog is always dismissed, and a null reply shows a network error toast.
 * Otherwise the server's message is shown, and on success the code reports a fixed statistics
 * event and closes the editor.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class SendMessageResultCallback implements ResultCallback {
    final MessageHandler handler;

    SendMessageResultCallback(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallback(Object resultObj) {
        handler.activity.loadingDialog.dismiss();
        if (resultObj != null) {
            // Any non-null reply is treated as a ResultEntity.
            ResultEntity result = (ResultEntity) resultObj;
            ToastUtils.showShortCustomText(result.getMessage());
            if (result.isResult()) {
                StatisticsManager.getInstance().report(8015);
                // RESULT_OK tells the opener to reload its list.
                handler.activity.setResult(Activity.RESULT_OK);
                handler.activity.finish();
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
