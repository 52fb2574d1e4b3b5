/*
 * Receives the result of deleting a check-in note and dismisses the adapter's loading dialog in
 * both branches; deleteNote creates that dialog before it sends the request. A ResultEntity that
 * reports success clears the entity's note and redraws, so the row can show the add-note control
 * again. A failed ResultEntity changes nothing, and any other object, including null, shows a
 * network or server error toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CheckInNoteDeleteCallback implements ResultCallback {
    final CheckInRecordAdapter adapter;
    final CheckInCalendarRecordListEntity entity;

    CheckInNoteDeleteCallback(CheckInRecordAdapter adapter, CheckInCalendarRecordListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            adapter.progressDialog.dismiss();
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                entity.note = "";
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.progressDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
