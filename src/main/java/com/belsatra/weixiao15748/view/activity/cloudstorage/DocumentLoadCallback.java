/*
 * Receives the result of a document list request for one tab and writes it into DocumentActivity.
 * A FileListEntity either replaces that tab's list or is appended to it, and the tab's list view
 * is then finished and rebound. Any other result is treated as a network or server failure.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.FileListEntity;

final class DocumentLoadCallback implements ResultCallback {

    final DocumentActivity activity;
    /**
     * Tab index this request was for: 0 all, 1 pictures, 2 files.
     */
    final int type;
    /**
     * Nonzero means the result is a further page to append to the tab's existing list.
     */
    final int append;
    
    DocumentLoadCallback(DocumentActivity activity, int type, int append) {
        this.activity = activity;
        this.type = type;
        this.append = append;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        if(result instanceof FileListEntity) {
            if(type == 0) {
                FileListEntity list = (FileListEntity)result;
                // Appending needs an existing list, and if there is none the page simply becomes
                // the list. On append, only hasNext and the items are merged into the old entity.
                if(append != 0 && activity.allList != null) {
                    activity.allList.hasNext = list.hasNext;
                    activity.allList.list.addAll(list.list);
                } else {
                    activity.allList = list;
                }
                activity.finishLoading(activity.listAll);
            } else if(type == 1) {
                FileListEntity list = (FileListEntity)result;
                if(append != 0 && activity.picList != null) {
                    activity.picList.hasNext = list.hasNext;
                    activity.picList.list.addAll(list.list);
                } else {
                    activity.picList = list;
                }
                activity.finishLoading(activity.listPic);
            } else if(type == 2) {
                FileListEntity list = (FileListEntity)result;
                if(append != 0 && activity.fileList != null) {
                    activity.fileList.hasNext = list.hasNext;
                    activity.fileList.list.addAll(list.list);
                } else {
                    activity.fileList = list;
                }
                activity.finishLoading(activity.listFile);
            }
            // Rebinding runs for any FileListEntity, even for a type outside 0 to 2 whose data was
            // not stored.
            activity.bindList(type);
        } else {
            // A failed first load shows the error in the tips view, while a failed extra page only
            // shows a short toast.
            if(append == 0) {
                activity.showTipsView(activity.getString(R.string.network_or_server_error));
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }
        // refreshList runs after success and failure alike.
        activity.refreshList();
    }

    
    
}
