/*
 * Handles the reply to a dislike request from WikiDetailActivity. It always hides the loading
 * indicator. On success it reports a statistics event, shows the dislike count plus one, and
 * toasts the server message.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

//不喜欢成功回调
class WikiDislikeCallback implements ResultCallback {

    final WikiDetailActivity owner;

    WikiDislikeCallback(WikiDetailActivity main) {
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
        // A failed result shows its message and returns before any statistics or count change.
        if (!result.isResult()) {
            ToastUtils.showShortCustomText(result.getMessage());
            return;
        }
        StatisticsManager.getInstance().report(6009);

        // The shown value comes from the loaded entity's bad field, which is not written back. For
        // example, bad 4 displays 5, and a later success would still display 5.
        int count = owner.classEntity.bad;
        owner.nohelpView.setText(String.valueOf(count + 1));

        ToastUtils.showShortCustomText(result.getMessage());
    }
}
