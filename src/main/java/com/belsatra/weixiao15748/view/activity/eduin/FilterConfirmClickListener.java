/*
 * Checks both filter dates, widens the end time by one day at most once per chosen end date, then
 * hides the filter panel and reloads records from offset 0.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;
import android.widget.TextView;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class FilterConfirmClickListener implements View.OnClickListener {

    final EduinRecordActivity activity;
    final TextView submitView;
    /**
     * End time and text as they were right after the last widening; starting at 0 and null, they
     * make the first confirm count as not adjusted.
     */
    private long adjustedEndTime;
    private String adjustedEndText;

    FilterConfirmClickListener(EduinRecordActivity activity, TextView submitView) {
        this.activity = activity;
        this.submitView = submitView;
    }

    @Override
    public void onClick(View v) {

        // "请选择" is the placeholder text shown before a date is picked; either field still holding
        // it stops with a toast.
        if (activity.startTimeView.getText().toString().equals("请选择")) {
            ToastUtils.showShortCustomText("请输入开始时间");
            return;
        }

        if (activity.endTimeView.getText().toString().equals("请选择")) {
            ToastUtils.showShortCustomText("请输入结束时间");
            return;
        }

        // True only if neither endTime nor the end text changed since the last widening; picking a
        // new end date resets endTime, which makes it false.
        boolean adjusted = activity.endTime == adjustedEndTime
                && activity.endTimeView.getText().toString().equals(adjustedEndText);

        // The check uses the unwidened end in both cases, so with end E it is start > E, and equal
        // days pass.
        if (activity.startTime>activity.endTime - (adjusted ? 86400 : 0)) {
            ToastUtils.showShortCustomText("开始时间不能晚于结束时间");
            return;
        }

        if (!adjusted) {
            // Adds 86400, a day in seconds, and records the result so a repeat confirm does not
            // add it again.
            activity.endTime = 86400+activity.endTime;
            adjustedEndTime = activity.endTime;
            adjustedEndText = activity.endTimeView.getText().toString();
        }

        submitView.setText("筛选");
        activity.screenLayout.setVisibility(View.GONE);
        activity.loadRecords(0);
    }
}
