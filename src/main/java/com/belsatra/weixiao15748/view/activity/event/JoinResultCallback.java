/*
 * Handles the reply to a join or leave request. It dismisses the loading dialog, and only when the
 * server result is true does it flip the joined flag, relabel the button and report a statistics
 * event. It then shows the server message, or a network error on null.
 */
package com.belsatra.weixiao15748.view.activity.event;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class JoinResultCallback implements ResultCallback {
    final EventDetailActivity activity;

    JoinResultCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingDialog.dismiss();
        if(object != null) {
            ResultEntity entity = (ResultEntity) object;
            if(entity.isResult()) {
                // joined is flipped rather than set, so it assumes this reply answers the request
                // made from the current state.
                activity.joined = !activity.joined;
                if(!activity.joined) {
                    // After leaving, the label shows the join text plus the member number from the
                    // loaded event, which this reply leaves unchanged.
                    activity.joinButton.setText(activity.getString(R.string.join) + " " + activity.event.membernum);
                    //添加统计
                    StatisticsManager.getInstance().report(4010);
                }
                else {
                    activity.joinButton.setText(R.string.quit);
                    //添加统计
                    StatisticsManager.getInstance().report(4009);
                }
            }
            ToastUtils.showShortCustomText(entity.getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        
    }

}
