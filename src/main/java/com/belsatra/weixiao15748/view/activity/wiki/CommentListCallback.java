/*
 * Applies one page of comments to the comment screen. A null result shows a network error, and a
 * Boolean shows an end-of-list message. Any other result is taken as a comment list entity, which
 * replaces the stored entity and is appended to the shared comments list. Loading is hidden first
 * and refreshing is stopped last on every path.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.WikiItemCommentListEntity;

class CommentListCallback implements ResultCallback {
    final WikiCommentActivity activity;
    final int refreshType;
    final boolean scrollOnLoad;

    CommentListCallback(WikiCommentActivity activity, int refreshType, boolean scrollOnLoad) {
        this.activity = activity;
        this.refreshType = refreshType;
        this.scrollOnLoad = scrollOnLoad;
    }

    @Override
    public void onCallback(Object result) {
        activity.hideLoading();
        if (result == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else if(result instanceof Boolean){
            ToastUtils.showCustomText(activity.getString(R.string.wiki_list_load_end));
        } else {
            activity.commentListEntity = (WikiItemCommentListEntity) result;
            // refreshType 0 means a fresh load, so earlier comments are cleared; any other value
            // appends the page to what is already held.
            if (refreshType == 0) {
                activity.comments.clear();
            }
            if (null != activity.commentListEntity.list && !activity.commentListEntity.list.isEmpty()) {
                activity.comments.addAll(activity.commentListEntity.list);
                activity.commentAdapter.setComments(activity.comments);
                activity.commentCountText.setText(String.valueOf(activity.commentListEntity.count));
            }
            int pageSize = Integer.valueOf(activity.getString(R.string.size));
            // Load-more stays on only while the total held reaches the page size read from the
            // size resource. For example, a size of 10 with 7 comments turns it off.
            if (activity.comments.size() >= pageSize) {
                activity.listView.setPullLoadEnable(true);
            } else {
                activity.listView.setPullLoadEnable(false);
            }
            if (scrollOnLoad) {
                activity.listView.setSelection(2);
            }

        }
        activity.stopRefreshing();
    }
}
