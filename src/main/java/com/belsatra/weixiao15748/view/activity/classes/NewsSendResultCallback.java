/*
 * Handles the reply to sending class news. On success it reports a statistics event, sets
 * RESULT_OK and sends two local broadcasts so the class detail fragment and the news list refresh.
 * DialogHelper then shows the server message and finishes the screen. On failure it dismisses the
 * progress dialog and toasts the server message, or a network error when the reply is null.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.fragment.ClassDetailFragment;

class NewsSendResultCallback implements ResultCallback {

    final NewsSendHandler handler;

    NewsSendResultCallback(NewsSendHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                StatisticsManager.getInstance().report(8015);
                // RESULT_OK reaches the screen that started this one for a result, such as the
                // request made by NewsSendClickListener.
                handler.activity.setResult(Activity.RESULT_OK);
                Intent intent = new Intent();
                intent.setAction(ClassDetailFragment.class.getName());
                // what 101 is the code ClassDetailFragment receives for this refresh.
                intent.putExtra("what", 101);
                LocalBroadcastManager.getInstance(handler.activity).sendBroadcast(intent);
                // NewsRefreshReceiver listens for this action and reloads the news list from
                // offset 0.
                Intent refreshIntent = new Intent("action_refresh_class_send");
                LocalBroadcastManager.getInstance(handler.activity).sendBroadcast(refreshIntent);
                // The result is set and both broadcasts are sent before this call, because the
                // screen finishes here.
                DialogHelper.showResultAndFinish(handler.activity.progressDialog, entity.getMessage(), handler.activity);
            } else {
                handler.activity.progressDialog.dismiss();
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            handler.activity.progressDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
