/*
 * Passes the deleteCheckonRecord reply, used for any role other than 1 to 3, with the record it
 * targets to the activity's onDeleteResult via parent.parent.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.RecordListEntity;

class RecordDeleteCallbackFour implements ResultCallback{

    final RecordDeleteDialogListener parent;
    final RecordListEntity entity;

    RecordDeleteCallbackFour(RecordDeleteDialogListener parent, RecordListEntity entity) {
        this.parent = parent;
        this.entity = entity;
    }

    @Override
    public void onCallback(Object result) {
        parent.parent.activity.onDeleteResult(result,entity);
    }
}
