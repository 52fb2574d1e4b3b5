/*
 * On long press, asks for confirmation before deleting the recorded video;
 * LessonVideoDeleteConfirmListener does the removal.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class LessonVideoLongClickListener implements View.OnLongClickListener {
    final EduinCheckLessonSendActivity activity;

    LessonVideoLongClickListener(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onLongClick(View v) {
        DialogHelper.createConfirmDialog(activity, "是否删除视频", "确认", "取消", new LessonVideoDeleteConfirmListener(this)).show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
