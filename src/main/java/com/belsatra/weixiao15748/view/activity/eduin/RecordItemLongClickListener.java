/*
 * Offers school admins deletion of a long-pressed record through a confirm dialog whose buttons go
 * to RecordDeleteDialogListener with the row id.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class RecordItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final EduinRecordActivity activity;

    RecordItemLongClickListener(EduinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        if (SessionHelper.isSchoolAdminRole()) {
            DialogHelper.createConfirmDialog(activity, "确定删除此条?",
                    "确定", "取消", new RecordDeleteDialogListener(this, id)).show();

            // setFinishOnTouchOutside exists only from Honeycomb, hence the check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                activity.setFinishOnTouchOutside(true);
            }
        }
        // Returning true consumes the long press for every user, so no item click follows it.
        return true;
    }
}
