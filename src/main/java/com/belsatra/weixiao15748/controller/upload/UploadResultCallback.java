/*
 * Handles the server answer to FileController.uploadFile for one upload entity. A ResultEntity
 * whose isResult is false posts MSG_RESET to make the entity ready, then posts MSG_NEXT if no
 * upload is running. Any other answer, including one that is not a ResultEntity, marks the entity
 * done (1004), removes it from the list and broadcasts both document actions.
 */
package com.belsatra.weixiao15748.controller.upload;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UploadResultCallback implements ResultCallback {
    final CloudFileManager owner;
    final FileEntity entity;

    UploadResultCallback(CloudFileManager owner, FileEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onCallback(Object result) {
        if(result instanceof ResultEntity) {
            ResultEntity returnData = ((ResultEntity) result);
            if (!returnData.isResult()) {
                owner.taskHandler.obtainMessage(CloudFileManager.MSG_RESET, entity).sendToTarget();

                // hasRunningTask reads activeTasks at once, while MSG_RESET is only queued;
                // MSG_NEXT is posted after it, so the entity is ready when the handler starts it.
                if (!owner.hasRunningTask()) {
                    owner.taskHandler.obtainMessage(CloudFileManager.MSG_NEXT, entity).sendToTarget();
                }
                return;
            }
        }

        // Set directly and not saved through FileDao here; MSG_REMOVE only drops it from the list.
        entity.state = 1004;
        owner.taskHandler.obtainMessage(CloudFileManager.MSG_REMOVE, entity).sendToTarget();

        LocalBroadcastManager.getInstance(owner.context).sendBroadcast(new Intent("ACTION_ADD_DOCUMENT"));
        LocalBroadcastManager.getInstance(owner.context).sendBroadcast(new Intent("ACTION_DELETE_DOCUMENT"));
    }
}
