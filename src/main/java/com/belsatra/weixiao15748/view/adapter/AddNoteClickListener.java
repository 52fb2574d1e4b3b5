/*
 * Click handler for a check-in record's add-note control: it first stores the row's entity as the
 * adapter's pendingEntity, then opens CheckInAddNoteActivity with the record id as the "id" extra,
 * so a note later passed to CheckInRecordAdapter.updateNote is written into that entity.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordListEntity;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInAddNoteActivity;

class AddNoteClickListener implements View.OnClickListener {
    final CheckInRecordAdapter adapter;
    final CheckInCalendarRecordListEntity entity;

    AddNoteClickListener(CheckInRecordAdapter adapter, CheckInCalendarRecordListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CheckInAddNoteActivity.class);
        intent.putExtra("id", entity.id);
        adapter.pendingEntity = entity;
        adapter.context.startActivity(intent);
    }
}
