/*
 * Toggles selection of a tapped file in UploadFilesActivity. It enforces a size limit and, in
 * upload type 2, a maximum of five selected files.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;

final class UploadFilesItemClickListener implements AdapterView.OnItemClickListener {

    final UploadFilesActivity activity;

    UploadFilesItemClickListener(UploadFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        FileInfoEntity entity = activity.fileInfos.get((int) id);
        // 10485760 bytes is 10 × 1024 × 1024. Files over 10 MiB only show the size limit dialog
        // and are never selected.
        if (entity.size > 10485760L) {
            activity.showSizeLimitDialog();
        } else {
            // Deselecting is always allowed. Only a new selection is refused at 5, with a toast
            // saying at most 5 files may be chosen.
            if (activity.uploadType == 2 && activity.selectedCount >= 5 && !entity.selected) {
                ToastUtils.showShortCustomText("最多只能选择5个文件");
            } else {
                entity.selected = !entity.selected;

                if (entity.selected) {
                    activity.selectedCount++;
                } else {
                    activity.selectedCount--;
                }

                activity.updateTitleBar();
                activity.fileAdapter.notifyDataSetChanged();
            }
        }
    }

}
