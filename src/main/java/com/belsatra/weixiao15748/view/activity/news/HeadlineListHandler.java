/*
 * Routes headline list UI messages by their what code, reading and updating the activity's shared
 * refreshState.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 默认处理类
 */
class HeadlineListHandler extends Handler {

    final HeadlineListActivity activity;

    HeadlineListHandler(HeadlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // dispatchMessage is overridden without calling super, so messages are handled only
        // through this what-code chain.
        if (msg.what == HeadlineListActivity.MSG_SHOW_LOADING) {
            this.activity.loadingLayout.setVisibility(View.VISIBLE);
        } else if (msg.what == HeadlineListActivity.MSG_FADE_END) {
            // 动画结束后根据刷新状态决定是否继续
            if (this.activity.refreshState == 0) {
                this.activity.refreshState = 1;
            } else if (this.activity.refreshState == 2) {
                // From state 2 the handler returns to state 1 and re-sends MSG_LOAD_DONE, which
                // runs playRefreshAnimation; from state 0 it only moves to 1, and other states
                // stay unchanged.
                this.activity.refreshState = 1;
                this.activity.handler.sendEmptyMessage(HeadlineListActivity.MSG_LOAD_DONE);
            }
        } else if (msg.what == HeadlineListActivity.MSG_LOAD_DONE) {
            this.activity.playRefreshAnimation();
        } else if (msg.what == HeadlineListActivity.MSG_HIDE_PROGRESS) {
            // State 3 is also set, with the progress bar hidden, by HeadlineListHideListener when
            // its animation ends.
            this.activity.refreshState = 3;
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
