/*
 * Handles the server reply after EditPhotosActivity submits; the progress dialog is dismissed
 * first in every case. An EditPhotosEntity means success: its msg is toasted,
 * ACTION_HOMEWORK_CHANGED is broadcast locally and the screen closes. A null reply shows the
 * network error and the screen stays open. Any other object is cast to ResultEntity:
 * ACTION_HOMEWORK_DELETED is broadcast and a confirm dialog shows its message, and the screen
 * closes when EditPhotosDeleteDialogListener handles the click.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EditPhotosEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class EditPhotosDeleteCallback implements ResultCallback {

    final EditPhotosActivity activity;

    EditPhotosDeleteCallback(EditPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.progressDialog.dismiss();
        if (object instanceof EditPhotosEntity) {
            ToastUtils.showShortCustomText(((EditPhotosEntity) object).msg);

            //通知Fragment刷新
            Intent refrashIntent = new Intent("ACTION_HOMEWORK_CHANGED");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(refrashIntent);

            activity.finish();
        } else if (object == null) {
            // 提交失败
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else {
            // 作业已被删除
            //通知Fragment刷新
            Intent refrashIntent = new Intent("ACTION_HOMEWORK_DELETED");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(refrashIntent);

            ResultEntity result = (ResultEntity) object;
            DialogHelper.createConfirmDialog(activity, result.getMessage(),
                    activity.getString(R.string.ok), null, new EditPhotosDeleteDialogListener(this)).show();
        }
    }

}
