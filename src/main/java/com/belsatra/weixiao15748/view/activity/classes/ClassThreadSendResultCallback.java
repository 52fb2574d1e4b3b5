/*
 * Handles the server reply to a class thread post. On success it reports event 8033, sets the
 * activity result to OK, sends two local broadcasts and then shows the message and finishes the
 * screen through DialogHelper. One broadcast uses ClassDetailFragment's class name with what 101;
 * the other, action_refresh_class_send, is the one ClassThreadRefreshReceiver answers by reloading
 * threads. A failed result or a null reply dismisses the progress dialog and shows a toast
 * instead.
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

class ClassThreadSendResultCallback implements ResultCallback {

    private final ClassThreadSendHandler handler;

    ClassThreadSendResultCallback(ClassThreadSendHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCallback(Object object) {
        // A null reply means the request itself failed; a non-null reply is cast to ResultEntity
        // without a type check.
        if (object != null) {
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                StatisticsManager.getInstance().report(8033);

                handler.activity.setResult(Activity.RESULT_OK);

                Intent i_notice = new Intent();
                i_notice.setAction(ClassDetailFragment.class.getName());//action与接收器相同
                i_notice.putExtra("what", 101);//与接收器跳转判断相同
                LocalBroadcastManager.getInstance(handler.activity).sendBroadcast(i_notice);
                // 刷新圈子全局、详情
                Intent i_change_forums = new Intent("action_refresh_class_send");
                LocalBroadcastManager.getInstance(handler.activity).sendBroadcast(i_change_forums);

                // Here the progress dialog is passed on to DialogHelper rather than dismissed,
                // unlike both failure branches, which dismiss it themselves.
                DialogHelper.showResultAndFinish(handler.activity.progressDialog, result.getMessage(), handler.activity);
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
