/*
 * Validates the subscribe form and sends it. The phone must be non-empty and pass
 * RegisterActivity.isValidPhone, and the reason must be non-empty. The first failing check, in
 * that order, shows its own toast. When all pass, the loading layout is shown and
 * OverturnController.subscribe is called with the activity's ids and the form values.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.login.RegisterActivity;

/**
 * 订阅课程页面提交按钮
 */
class SubscribeSubmitClickListener implements View.OnClickListener {

    final SubscribeCourseActivity activity;

    SubscribeSubmitClickListener(SubscribeCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = String.valueOf(activity.contactInput.getText());
        String reason = String.valueOf(activity.reasonInput.getText());

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShortCustomText(activity.getString(R.string.tip_please_input_phone));
        } else if (!RegisterActivity.isValidPhone(phone)) {
            ToastUtils.showShortCustomText(activity.getString(R.string.tip_please_input_ok_phone));
        } else if (StringUtils.isEmpty(reason)) {
            ToastUtils.showShortCustomText(activity.getString(R.string.tip_commit));
        } else {
            activity.loadingLayout.setVisibility(View.VISIBLE);
            // The callback receives this listener and reaches the activity through it to hide the
            // loading layout and show the dialog.
            OverturnController.getInstance().subscribe(activity.schoolId, activity.gradeId, activity.courseIds, phone, reason, new SubscribeResultCallback(this));
        }
    }
}
