/*
 * Hands the deleteSuperviseRecord reply, sent when role is 3, and the record chosen for deletion
 * to the record activity's onDeleteResult, reached via parent.parent.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.RecordListEntity;

class RecordDeleteCallbackThree implements ResultCallback{

    final RecordDeleteDialogListener parent;
    final RecordListEntity entity;

    RecordDeleteCallbackThree(RecordDeleteDialogListener parent, RecordListEntity entity) {
        this.parent = parent;
        this.entity = entity;
    }

    @Override
    public void onCallback(Object result) {
        parent.parent.activity.onDeleteResult(result,entity);
    }
}
