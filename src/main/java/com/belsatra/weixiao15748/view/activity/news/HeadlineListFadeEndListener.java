/*
 * Animation listener that only reacts to the end of an animation, posting MSG_FADE_END to the
 * headline list activity's handler so refreshState can advance; start and repeat are ignored.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.animation.Animation;

/**
 * 动画结束监听类
 */
class HeadlineListFadeEndListener implements Animation.AnimationListener {

    final HeadlineListActivity activity;

    HeadlineListFadeEndListener(HeadlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 通知处理器动画已结束
        activity.handler.sendEmptyMessage(HeadlineListActivity.MSG_FADE_END);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
