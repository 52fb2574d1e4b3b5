/*
 * Main-thread handler for UploadFilesActivity that reacts to two messages. Message 0, sent after
 * the background scan, rebuilds the file list. Message 1, sent after the chosen files are queued,
 * closes the progress dialog and moves on to the upload list. Any other code is ignored.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;
import com.belsatra.weixiao15748.view.adapter.FileListAdapter;

final class UploadFilesHandler extends Handler {

    final UploadFilesActivity activity;

    UploadFilesHandler(UploadFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The standard dispatch runs first, then the switch below; this class does its work here
        // rather than in handleMessage.
        super.dispatchMessage(msg);

        switch (msg.what) {
            // 更新列表
            case 0:
                // In upload type 2, files already chosen earlier are ticked again by matching
                // filePath. Entries with a null or empty path are skipped, and each entry ticks at
                // most the first matching file.
                if (activity.uploadType == 2) {
                    for (FileInfoEntity entity : activity.selectedFiles) {
                        if (entity != null && !TextUtils.isEmpty(entity.filePath)) {
                            for (FileInfoEntity info : activity.fileInfos) {
                                if (entity.filePath.equals(info.filePath)) {
                                    info.selected = true;
                                    break;
                                }
                            }
                        }

                    }

                    // The count is taken from selectedFiles, so it includes chosen files that
                    // matched nothing in the scanned list.
                    activity.selectedCount = activity.selectedFiles.size();
                    activity.updateTitleBar();
                }
                activity.fileAdapter = new FileListAdapter(activity, activity.fileInfos);
                activity.fileListView.setAdapter(activity.fileAdapter);

                activity.loadingLayout.setVisibility(View.GONE);
                // A null or empty scan result shows a tips text saying there is no related data.
                if (activity.fileInfos != null && !activity.fileInfos.isEmpty()) {
                    activity.hideTipsView();
                } else {
                    activity.showTipsView("暂无相关数据");
                }
                break;
            // Statistic 8038 is reported, and this screen finishes after the upload list has been
            // started.
            case 1:
                activity.progressDialog.dismiss();
                Intent intent = new Intent(activity, UploadListActivity.class);
                activity.startActivity(intent);
                StatisticsManager.getInstance().report(8038);
                activity.finish();
                break;
            default:
                break;
        }
    }

}
