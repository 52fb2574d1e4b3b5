/*
 * Title bar submit action for the redirect and reject form. Each click calls submit, which chooses
 * the request from role and type.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

/**
 * 转审/驳回 提交按钮监听器
 */
class SubmitClickListener implements View.OnClickListener {
    final CarPoolingTrialAndDismissActivity activity;

    SubmitClickListener(CarPoolingTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
