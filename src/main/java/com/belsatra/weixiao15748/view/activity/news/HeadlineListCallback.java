/*
 * Finishes one headline list page load by passing a non-null result to showResult with its load
 * type. On null, loadType 0 shows a full tips view and any other type shows a short toast.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.HeadlineListEntity;

/**
 * 头条通知列表回调类
 */
class HeadlineListCallback implements ResultCallback {

    final HeadlineListActivity activity;
    final int loadType;

    HeadlineListCallback(HeadlineListActivity a, int lt) {
        this.activity = a;
        this.loadType = lt;
    }

    @Override
    public void onCallback(Object entity) {
        if (entity != null) {
            HeadlineListEntity e = (HeadlineListEntity)entity;

            this.activity.showResult(e, this.loadType);
        }
        else {
            if (this.loadType == 0) {
                this.activity.showTipsView("网络异常或服务器异常");
            }
            else {
                // 提示网络异常或服务器异常
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }


        // These two steps run on success and failure alike, so the loading state is stopped and
        // MSG_LOAD_DONE is queued whatever the result was.
        this.activity.stopListLoading();
        this.activity.handler.sendEmptyMessage(HeadlineListActivity.MSG_LOAD_DONE);
    }

}
