/*
 * Handles the reply to an action request made from WikiDetailActivity. It hides the loading
 * indicator first on every path, then toasts either the network/server error or the server's
 * message.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class WikiDetailActionCallback implements ResultCallback {

    final WikiDetailActivity owner;

    WikiDetailActionCallback(WikiDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object o) {
        owner.hideLoading();

        if (o == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else {

            ResultEntity result = (ResultEntity) o;
            ToastUtils.showShortCustomText(result.getMessage());

            // Only a successful result reports statistics code 6010. A failed result still shows
            // its message but reports nothing.
            if(result.isResult()) {
                StatisticsManager.getInstance().report(6010);
            }

        }
    }
}
