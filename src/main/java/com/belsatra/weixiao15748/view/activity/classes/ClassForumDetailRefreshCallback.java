/*
 * Handles replies the same way as the page-load callback and then also calls setFooterVisibility
 * with the activity's current replies. The early return on delete == 1 skips that footer update,
 * so on the error dialog path the footer stays as it was.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

class ClassForumDetailRefreshCallback implements ResultCallback {
    final ClassForumDetailActivity activity;
    final int pageIndex;

    ClassForumDetailRefreshCallback(ClassForumDetailActivity activity, int pageIndex) {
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
                return;
            }
            activity.listView.setPullLoadEnable(activity.listEntity.posts.hasNext);
            activity.bindReplyList(activity.listEntity, pageIndex);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Runs after the replies are rebound, so the footer sees the updated list; after a null
        // result it uses the replies the activity already held.
        activity.listView.setFooterVisibility(activity.replies);
    }
}
