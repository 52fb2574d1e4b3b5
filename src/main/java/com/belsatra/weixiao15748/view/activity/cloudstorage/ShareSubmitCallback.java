/*
 * Handles the server reply to a share submission started by ShareSubmitClickListener and takes
 * care of the loading dialog that listener opened. A successful ResultEntity passes the dialog and
 * message to DialogHelper.showResultAndFinish together with the share activity, and reports
 * statistic 8042.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

final class ShareSubmitCallback implements ResultCallback {

    final ShareSubmitClickListener submitListener;
    final Dialog dialog;
    
    ShareSubmitCallback(ShareSubmitClickListener submitListener, Dialog dialog) {
        this.submitListener = submitListener;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object result) {
        if(result != null) {
            ResultEntity entity = (ResultEntity)result;
            if(entity.isResult()) {
                DialogHelper.showResultAndFinish(dialog, entity.getMessage(), submitListener.activity);
                StatisticsManager.getInstance().report(8042);
            } else {
                // On a refused request the dialog is closed, and the server message is toasted
                // only when it is not empty.
                dialog.dismiss();
                if(!StringUtils.isEmpty(entity.getMessage())) {
                    ToastUtils.showShortCustomText(entity.getMessage());
                }
            }
        } else {
            // A null result counts as a network or server error.
            dialog.dismiss();
            ToastUtils.showShortCustomText(submitListener.activity.getString(R.string.network_or_server_error));
        }
    }

}
