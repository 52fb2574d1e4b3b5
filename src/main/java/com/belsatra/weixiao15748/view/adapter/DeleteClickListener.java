/*
 * Handles a tap on a record's note in CheckInRecordAdapter: the delete confirmation opens only
 * when the adapter's userId equals the session uid, and otherwise the tap does nothing.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordListEntity;

class DeleteClickListener implements View.OnClickListener {
    final CheckInRecordAdapter adapter;
    final CheckInCalendarRecordListEntity entity;

    DeleteClickListener(CheckInRecordAdapter adapter, CheckInCalendarRecordListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.userId == UserSession.getInstance().getUid()) {
            adapter.confirmDelete(entity);
        }
    }
}
