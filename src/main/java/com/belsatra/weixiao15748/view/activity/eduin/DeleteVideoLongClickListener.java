/*
 * A long press on the video view asks for confirmation before deleting. The confirm handler
 * reaches the activity through this listener's field.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteVideoLongClickListener implements View.OnLongClickListener {
    final EduinListenLessonSendActivity activity;

    DeleteVideoLongClickListener(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        DialogHelper.createConfirmDialog(activity, "是否删除视频", "确认", "取消", new DeleteVideoConfirmListener(this)).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
