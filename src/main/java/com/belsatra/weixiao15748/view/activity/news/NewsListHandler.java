/*
 * Routes news list UI messages by their what code, reading and updating the activity's shared
 * loadState.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 新闻列表默认处理类
 */
class NewsListHandler extends Handler {

    final NewsListActivity activity;

    NewsListHandler(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // dispatchMessage is overridden without calling super, so only this what-code chain
        // handles messages.
        if (msg.what == NewsListActivity.MSG_SHOW_LOADING) {
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
        } else if (msg.what == NewsListActivity.MSG_FADE_END) {
            // 动画结束后根据加载状态决定是否继续
            if (this.activity.loadState == 0) {
                this.activity.loadState = 1;
            } else if (this.activity.loadState == 2) {
                // From state 2 the handler returns to 1 and re-sends MSG_LOAD_DONE, which calls
                // hideLoadingIndicator; from state 0 it only moves to 1, and other states stay
                // unchanged.
                this.activity.loadState = 1;
                this.activity.handler.sendEmptyMessage(NewsListActivity.MSG_LOAD_DONE);
            }
        } else if (msg.what == NewsListActivity.MSG_LOAD_DONE) {
            this.activity.hideLoadingIndicator();
        } else if (msg.what == NewsListActivity.MSG_HIDE_PROGRESS) {
            // NewsListHideListener sets the same state 3 and hides progressBar the same way when
            // its animation ends.
            this.activity.loadState = 3;
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
