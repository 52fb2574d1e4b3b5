package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordListEntity;

class CheckInNoteDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CheckInRecordAdapter adapter;
    final CheckInCalendarRecordListEntity entity;

    CheckInNoteDeleteConfirmListener(CheckInRecordAdapter adapter, CheckInCalendarRecordListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The record is deleted only when the button code equals 12345. The dialog is dismissed in
        // every case.
        if (which == 12345) {
            adapter.deleteRecord(entity);
        }
        dialog.dismiss();
    }
}
