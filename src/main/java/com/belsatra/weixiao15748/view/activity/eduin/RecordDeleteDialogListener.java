/*
 * Handles the delete confirmation for a record row. On the positive button it sends the delete
 * request that matches the activity's role, with the record id and a callback that carries the
 * record. The dialog is dismissed for every button.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.model.jentity.RecordListEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class RecordDeleteDialogListener implements DialogInterface.OnClickListener {

    final RecordItemLongClickListener parent;
    /**
     * Row id from the long press, used as an index into activity.recordList.
     */
    final long position;

    RecordDeleteDialogListener(RecordItemLongClickListener parent, long position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // offset is reset to 0 before any request and passed to each delete call.
        parent.activity.offset = 0;
        // The lookup runs for every button, so position must be a valid index into recordList.
        RecordListEntity entity = parent.activity.recordList.get((int) position);
        if (which == DialogHelper.POSITIVE_RESULT) {
            // Roles 1, 2 and 3 each have their own delete call; any other role uses
            // deleteCheckonRecord.
            if (parent.activity.role == 1) {
                EduinController.getInstance().deleteCheckLessonRecord(parent.activity.offset, entity.id, new RecordDeleteCallbackOne(this,entity));
            } else if (parent.activity.role == 2) {
                EduinController.getInstance().deleteListenLessonRecord(parent.activity.offset, entity.id, new RecordDeleteCallbackTwo(this,entity));
            } else if (parent.activity.role == 3){
                EduinController.getInstance().deleteSuperviseRecord(parent.activity.offset, entity.id, new RecordDeleteCallbackThree(this,entity));
            } else {
                EduinController.getInstance().deleteCheckonRecord(parent.activity.offset, entity.id, new RecordDeleteCallbackFour(this,entity));
            }
            }

        dialog.dismiss();
    }
}
