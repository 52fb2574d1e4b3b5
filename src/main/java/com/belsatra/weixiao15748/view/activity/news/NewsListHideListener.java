/*
 * Animation listener whose end callback sets the news list activity's loadState to 3 and hides its
 * progress bar directly, the same work as the handler's MSG_HIDE_PROGRESS branch.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;
import android.view.animation.Animation;

/**
 * 隐藏进度条的动画监听类
 */
class NewsListHideListener implements Animation.AnimationListener {

    final NewsListActivity activity;

    NewsListHideListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.loadState = 3;
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
