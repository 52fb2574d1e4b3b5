/*
 * Shows a delete confirm dialog for a subject row. It reads the subject id from the clicked view's
 * tag and hands it to a DeleteConfirmListener.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class DeleteSubjectClickListener implements View.OnClickListener {
    final OverturnSchoolActivity activity;

    DeleteSubjectClickListener(OverturnSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold a Long. Any other type throws ClassCastException, and a null tag
        // throws NullPointerException on unboxing.
        long subjectId = (Long) v.getTag();
        DialogHelper.createConfirmDialog(activity, "删除这个科目？", "删除", "取消", new DeleteConfirmListener(this, subjectId)).show();
    }
}
