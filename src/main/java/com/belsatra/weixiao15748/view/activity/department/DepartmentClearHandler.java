/*
 * A Handler whose dispatchMessage override shows the "清除成功" toast for every message it receives,
 * without reading the message's content.
 */
package com.belsatra.weixiao15748.view.activity.department;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class DepartmentClearHandler extends Handler {
    final DepartMentDetailActivity detailActivity;

    DepartmentClearHandler(DepartMentDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        ToastUtils.showShortText("清除成功");
    }
}
