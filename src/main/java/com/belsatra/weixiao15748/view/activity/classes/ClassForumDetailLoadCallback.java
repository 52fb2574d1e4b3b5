/*
 * Handles a page of replies for the class forum detail screen. It first ends the load state and
 * hides the loading layout. When delete is 1 it shows the error dialog. Otherwise it enables
 * pull-to-load-more from posts.hasNext and binds the replies for pageIndex. A null result shows
 * the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

class ClassForumDetailLoadCallback implements ResultCallback {
    final ClassForumDetailActivity activity;
    /**
     * The page the request was made for, passed unchanged to bindReplyList.
     */
    final int pageIndex;

    ClassForumDetailLoadCallback(ClassForumDetailActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onCallback(Object object) {
        activity.onLoadFinished();
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            activity.listEntity = (ForumsReplyListEntity) object;
            if (activity.listEntity.delete == 1) {
                activity.showErrorDialog();
            } else {
                activity.listView.setPullLoadEnable(activity.listEntity.posts.hasNext);
                activity.bindReplyList(activity.listEntity, pageIndex);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
