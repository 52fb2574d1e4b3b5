/*
 * Animation listener whose end callback sets the headline list activity's refreshState to 3 and
 * hides its progress bar directly, doing the same work as the handler's MSG_HIDE_PROGRESS branch
 * without a message.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;
import android.view.animation.Animation;

/**
 * 隐藏进度条的动画监听类
 */
class HeadlineListHideListener implements Animation.AnimationListener {

    final HeadlineListActivity activity;

    HeadlineListHideListener(HeadlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.refreshState = 3;
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
