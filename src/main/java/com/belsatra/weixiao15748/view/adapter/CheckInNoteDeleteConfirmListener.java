package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordListEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CheckInNoteDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CheckInRecordAdapter adapter;
    final CheckInCalendarRecordListEntity entity;

    CheckInNoteDeleteConfirmListener(CheckInRecordAdapter adapter, CheckInCalendarRecordListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The note is deleted only when the button code equals POSITIVE_RESULT. The dialog is dismissed in
        // every case.
        if (which == DialogHelper.POSITIVE_RESULT) {
            adapter.deleteNote(entity);
        }
        dialog.dismiss();
    }
}
