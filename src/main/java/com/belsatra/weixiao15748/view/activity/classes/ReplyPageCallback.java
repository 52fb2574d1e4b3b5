/*
 * Receives one page of replies for the forum detail screen. It first ends the loading state and
 * hides the loading layout. It then either stores the list entity on the activity and binds it at
 * the stored position, or shows an error dialog when the post is marked deleted.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

class ReplyPageCallback implements ResultCallback {

    final ClassForumDetailActivity activity;
    final int position;

    ReplyPageCallback(ClassForumDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallback(Object object) {
        activity.onLoadFinished();
        activity.loadingLayout.setVisibility(View.GONE);
        if (object != null) {
            activity.listEntity = (ForumsReplyListEntity) object;
            // delete == 1 returns early, so pull-load and footer state are left as they were.
            if (activity.listEntity.delete == 1) {
                activity.showErrorDialog();
                return;
            }
            // Pull-to-load-more stays enabled only while the posts page reports a further page.
            activity.listView.setPullLoadEnable(activity.listEntity.posts.hasNext);
            activity.bindReplyList(activity.listEntity, position);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Also runs after a null result, so the footer follows the current replies even when a
        // load fails.
        activity.listView.setFooterVisibility(activity.replies);
    }
}
