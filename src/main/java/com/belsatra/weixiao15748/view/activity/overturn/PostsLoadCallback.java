/*
 * Applies a page of class posts to the class detail activity. Page 0, or a detail without a post
 * list yet, replaces the whole detail object, while later pages append their posts to the existing
 * list. Afterwards the list view's refresh and load-more states are stopped and its refresh time
 * is set. Error results and null replies show the tip view and a toast instead.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.OverturnClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

class PostsLoadCallback implements ResultCallback {
    final OverturnClassDetailActivity activity;

    /**
     * This is the page index the callback was created for; 0 always means replace.
     */
    final int page;

    PostsLoadCallback(OverturnClassDetailActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onCallback(Object data) {
        if (data!=null){
            if (data instanceof ResultEntity){
                ResultEntity resultEntity = (ResultEntity) data;
                if (resultEntity!=null){
                    ToastUtils.showShortCustomText(resultEntity.getMessage());
                }else {
                    ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                }
                activity.showTipView();
            }else {
                // The detail is replaced on the first page or when there is no list to append to.
                // So page 3 arriving before any list was stored still replaces.
                if (page == 0 || activity.detail.posts == null
                        || activity.detail.posts.list == null) {
                    activity.detail = (OverturnClassDetailEntity) data;
                    // A missing posts object becomes a new ReplyListEntity, so later reads of
                    // detail.posts do not meet null.
                    if (activity.detail.posts == null)
                        activity.detail.posts = new ReplyListEntity();
                    // An adapter that already exists is pointed at the new list, because the old
                    // detail object it read from was dropped.
                    if (activity.replyAdapter!=null)
                        activity.replyAdapter.setReplies(activity.detail.posts.list);
                } else {
                    OverturnClassDetailEntity newData = (OverturnClassDetailEntity) data;
                    // A page that brings no posts leaves the current list as it is.
                    if (newData.posts != null && newData.posts.list != null)
                        activity.detail.posts.list.addAll(newData.posts.list);
                }
                if (activity.detail==null)
                    activity.showTipView();
                else
                    activity.showPosts();

                // Both pull states are stopped, since this one callback serves refresh and
                // load-more alike.
                activity.listView.stopRefresh();
                activity.listView.stopLoadMore();

                // The refresh label shows month-day and hour:minute from the moment this reply was
                // handled.
                SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
                String refreshTime = format.format(new Date());
                activity.listView.setRefreshTime(refreshTime);
            }
        }else {
            activity.showTipView();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
