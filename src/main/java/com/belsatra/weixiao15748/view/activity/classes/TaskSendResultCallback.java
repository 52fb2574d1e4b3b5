/*
 * Handles the server reply to sending a task, reaching the activity through TaskSendHandler. On
 * success it reports a statistics event, sets RESULT_OK and broadcasts ACTION_HOMEWORK_CHANGED
 * locally. It then saves the typed title through AccountManager and lets DialogHelper show the
 * message and finish the activity. A failed or null reply dismisses the loading dialog and shows
 * the server message or the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class TaskSendResultCallback implements ResultCallback {
    final TaskSendHandler handler;

    TaskSendResultCallback(TaskSendHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            // Any non-null result is treated as a ResultEntity; another type would throw
            // ClassCastException here.
            ResultEntity resultEntity = (ResultEntity) object;
            if (resultEntity.isResult()) {
                StatisticsManager.getInstance().report(8023);
                handler.activity.setResult(Activity.RESULT_OK);
                Intent intent = new Intent("ACTION_HOMEWORK_CHANGED");
                LocalBroadcastManager.getInstance(handler.activity).sendBroadcast(intent);
                // The saved title is read from titleEdit when the reply arrives, not taken from
                // the parameters that were sent.
                AccountManager.getInstance().saveTaskTitle(handler.activity.titleEdit.getText().toString());
                DialogHelper.showResultAndFinish(handler.activity.loadingDialog, resultEntity.getMessage(), handler.activity);
            } else {
                handler.activity.loadingDialog.dismiss();
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            }
        } else {
            handler.activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
