/*
 * Handles three action buttons on the homework content screen. The first and second upload buttons
 * each report their own statistics event and open EditPhotosActivity with the task and class ids.
 * The set-right button only asks for confirmation.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class HomeworkUploadClickListener implements View.OnClickListener{

    final HomeworkContentActivity activity;

    HomeworkUploadClickListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both upload branches build the same intent and differ only in the statistics event they
        // report.
        if (id == R.id.tv_first_upload) {
            StatisticsManager.getInstance().report(25007);
            Intent intent = new Intent(activity, EditPhotosActivity.class);
            intent.putExtra("tid", activity.taskId);
            intent.putExtra("cid", activity.classId);
            activity.startActivity(intent);
        } else if (id == R.id.tv_second_upload) {
            StatisticsManager.getInstance().report(25008);
            Intent intent = new Intent(activity, EditPhotosActivity.class);
            intent.putExtra("tid", activity.taskId);
            intent.putExtra("cid", activity.classId);
            activity.startActivity(intent);
        } else if (id == R.id.tv_set_right) {
            // The dialog's answer goes to ConfirmDialogClickListener, which reloads the homework
            // only on the positive button.
            DialogHelper.createConfirmDialog(activity, "同学,你确定全部答对了么？", "确定", "再想想", new ConfirmDialogClickListener(this)).show();
        }
    }

}
