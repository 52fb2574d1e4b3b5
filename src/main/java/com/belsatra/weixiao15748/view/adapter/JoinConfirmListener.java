package com.belsatra.weixiao15748.view.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;
import com.belsatra.weixiao15748.view.activity.classes.StudentJoinClassActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class JoinConfirmListener implements DialogInterface.OnClickListener {
    final JoinClassAdapter adapter;
    final JoinClassEntity entity;

    JoinConfirmListener(JoinClassAdapter adapter, JoinClassEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the button reporting POSITIVE_RESULT counts as confirm; any other value just dismisses.
        if(which == DialogHelper.POSITIVE_RESULT) { // 点击确定
            // Mode JOIN_CLASS_TYPE returns the picked class id to the caller without any request.
            if(adapter.mode == StudentJoinClassActivity.JOIN_CLASS_TYPE) { // 返回所选班级
                Intent intent = new Intent();
                intent.putExtra("cid", entity.tagid);
                ((Activity)adapter.context).setResult(Activity.RESULT_OK, intent);
                ((Activity)adapter.context).finish();
            } else if(adapter.mode == StudentJoinClassActivity.OTHER_TYPE) {
                adapter.joinEntity(entity);
            } else {
                adapter.handleJoinClick(entity);
            }
        }
        dialog.dismiss();
    }
}
