/*
 * Hides the news detail activity's loading layout when an operation finishes, ignoring the result
 * entirely, whether null or not.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * 隐藏加载视图回调类
 */
class NewsDetailHideCallback implements ResultCallback {

    final NewsDetailActivity activity;

    NewsDetailHideCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        this.activity.loadingLayout.setVisibility(View.GONE);
    }

}
