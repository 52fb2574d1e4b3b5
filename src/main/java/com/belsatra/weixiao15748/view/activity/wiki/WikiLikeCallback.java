/*
 * Handles the reply to a like request from WikiDetailActivity. After hiding the loading indicator
 * it toasts an error or failure message and stops. On success it toasts the message, reports a
 * statistics event, shows the like count plus one on the thanks view, and sends a local broadcast
 * with the new count.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

//点赞成功回调
class WikiLikeCallback implements ResultCallback {

    final WikiDetailActivity owner;

    WikiLikeCallback(WikiDetailActivity main) {
        this.owner = main;
    }

    @Override
    public void onCallback(Object o) {
        owner.hideLoading();

        if (o == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            return;
        }

        ResultEntity result = (ResultEntity) o;
        if (!result.isResult()) {
            ToastUtils.showShortCustomText(result.getMessage());
            return;
        }

        ToastUtils.showShortCustomText(result.getMessage());
        StatisticsManager.getInstance().report(6008);

        // good is read from the entity and not updated. For example, good 7 shows and broadcasts
        // "8", and a repeat success would send "8" again.
        int count = owner.classEntity.good;
        owner.thanksView.setText(String.valueOf(count + 1));

        //发广播通知
        Intent intent = new Intent("action_update_zan");
        // The action_update_zan broadcast carries the new count as a string plus the entity's kid.
        // Receivers can use the kid to tell which item changed.
        intent.putExtra("extra_update_zan", String.valueOf(count + 1));
        intent.putExtra("extra_update_curr_tid", owner.classEntity.kid);
        LocalBroadcastManager.getInstance(owner).sendBroadcast(intent);
    }
}
