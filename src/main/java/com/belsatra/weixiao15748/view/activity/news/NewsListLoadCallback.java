/*
 * Finishes one news list page load by passing a non-null result to applyEntity with its load type.
 * On null, loadType 0 shows the error tips view and any other type shows a short toast.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.NewsListJEntity;

/**
 * 新闻列表读取回调类
 */
class NewsListLoadCallback implements ResultCallback {

    final NewsListActivity activity;

    final int loadType;

    NewsListLoadCallback(NewsListActivity a, int lt) {
        this.activity = a;
        this.loadType = lt;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            NewsListJEntity e = (NewsListJEntity)result;

            this.activity.applyEntity(e, this.loadType);
        }
        else {
            if (this.loadType == 0) {
                this.activity.showTipsView(this.activity.getString(R.string.network_or_server_error));
            }
            else {
                // 提示网络异常或服务器异常
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        }

        // finishRefresh and MSG_LOAD_DONE run after success and failure alike, so the list's
        // loading state always ends once the result arrives.
        this.activity.finishRefresh();

        this.activity.handler.sendEmptyMessage(NewsListActivity.MSG_LOAD_DONE);

    }

}
