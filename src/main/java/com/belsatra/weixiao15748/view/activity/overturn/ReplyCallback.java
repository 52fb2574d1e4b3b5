/*
 * Handles the response to posting a reply on the class detail page, after dismissing the progress
 * dialog. A ResultEntity shows its message and null shows a network error. Otherwise the returned
 * ReplyResultEntity becomes a ReplyEntity appended to detail.posts.list. The adapter is refreshed
 * and scrolled to the new reply without reloading the page.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ReplyResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.ArrayList;

/**
 * 回复回调
 */
class ReplyCallback implements ResultCallback {
    final OverturnClassDetailActivity activity;

    ReplyCallback(OverturnClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.progressDialog.dismiss();
        if (object != null) {
            if (object instanceof ResultEntity) {
                ResultEntity result = (ResultEntity) object;
                if (result != null) {
                    ToastUtils.showShortCustomText(result.getMessage());
                } else {
                    ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                }
            } else {
                ReplyResultEntity result = (ReplyResultEntity) object;
                if (result != null) {
                    // The new row copies the server's fields, but its num is computed locally: 12
                    // rows in the adapter give num 13.
                    ReplyEntity newEntity = new ReplyEntity();
                    newEntity.pid = result.pid;
                    newEntity.uid = result.uid;
                    newEntity.username = result.username;
                    newEntity.num = activity.replyAdapter.getCount() + 1;
                    newEntity.dateline = result.dateline;
                    newEntity.message = result.message;
                    newEntity.pic = result.pic;
                    newEntity.avatar = result.avatar;
                    // The list can be null when the thread had no replies yet, so it is created
                    // before the add.
                    if (activity.detail.posts.list == null) {
                        activity.detail.posts.list = new ArrayList<ReplyEntity>();
                    }
                    activity.detail.posts.list.add(newEntity);
                    //刷新回复列表的adapter
                    activity.replyAdapter.setReplies(activity.detail.posts.list);
                    activity.replyAdapter.notifyDataSetChanged();
                    // Selecting count - 1 scrolls the just-appended last row into view.
                    activity.listView.setSelection(activity.replyAdapter.getCount() - 1);
                } else {
                    ToastUtils.showShortCustomRes(R.string.network_or_server_error);
                }
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
