/*
 * Callback for ClassManager.showJoinClassDialog that closes the loading dialog, then acts on the
 * kind of result checkRecord delivered. A ResultEntity shows its message as a toast. A
 * LoginCheckRecordEntity opens StudentJoinClassActivity when its message is null or empty, and
 * otherwise opens SelectionOrSwitchingChildrenActivity with the entity and request code as extras.
 * Null or any other object shows the network or server error toast.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.LoginCheckRecordEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.activity.classes.StudentJoinClassActivity;
import com.belsatra.weixiao15748.view.activity.me.SelectionOrSwitchingChildrenActivity;

class JoinClassCallback implements ResultCallback {
    final ClassManager controller;
    final Dialog dialog;
    final Intent intent;
    final Activity activity;
    final int requestCode;

    JoinClassCallback(ClassManager controller, Dialog dialog, Intent intent, Activity activity, int requestCode) {
        this.controller = controller;
        this.dialog = dialog;
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onCallback(Object result) {
        // Dismissed first so the dialog closes on every path, error paths included.
        this.dialog.dismiss();
        if(result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
        }
        else if(result instanceof LoginCheckRecordEntity) {
            LoginCheckRecordEntity entity = (LoginCheckRecordEntity)result;
            if(entity == null || entity.message == null || entity.message.isEmpty()) {
                this.intent.setClass(this.activity, StudentJoinClassActivity.class);
                this.activity.startActivityForResult(this.intent, this.requestCode);
            }
            else {
                this.intent.setClass(this.activity, SelectionOrSwitchingChildrenActivity.class);
                // The extras go on the caller's Intent, which is retargeted and reused here rather
                // than built anew.
                this.intent.putExtra("entity", entity);
                this.intent.putExtra("requestCode", this.requestCode);
                this.activity.startActivityForResult(this.intent, this.requestCode);
            }
        }
        else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
