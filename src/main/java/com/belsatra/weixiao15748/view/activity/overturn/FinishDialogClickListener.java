/*
 * Button handler for the dialog shown after a successful subscription. It dismisses the dialog,
 * then reaches SubscribeCourseActivity through the callback's click listener to return to the
 * school page.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.DialogInterface;

/**
 * 订阅课程结果回调中提示框的按钮点击监听
 *
 * 跳转到翻转课堂入口页面
 */
class FinishDialogClickListener implements DialogInterface.OnClickListener {
    final SubscribeResultCallback callback;

    FinishDialogClickListener(SubscribeResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.clickListener.activity.navigateToOverturnSchool();
    }
}
