/*
 * Queues every ticked file of UploadFilesActivity with CloudFileManager, then posts message 1 so
 * the handler closes the progress dialog and opens the upload list.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;

import java.util.ArrayList;
import java.util.List;

final class UploadFilesSaveTask implements Runnable {
    
    final UploadFilesActivity activity;
    
    UploadFilesSaveTask(UploadFilesActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        List<FileInfoEntity> selectedInfos = new ArrayList<FileInfoEntity>();
        // A cloudId of 0 sends onCloud 0; any other id sends 1.
        int onCloud = activity.cloudId == 0 ? 0 : 1;

        // Selected entries are collected first and queued afterwards, in list order.
        for (int i = 0; i < activity.fileInfos.size(); i++) {
            FileInfoEntity entity = activity.fileInfos.get(i);
            if (entity.selected) {
                selectedInfos.add(entity);
            }
        }

        for (int j = 0; j < selectedInfos.size(); j++) {
            FileInfoEntity entity = selectedInfos.get(j);
            CloudFileManager.getInstance().addUpload(entity.filePath, activity.cloudId, onCloud, entity.fileName);
        }
        activity.handler.sendEmptyMessage(1);
    }

}
