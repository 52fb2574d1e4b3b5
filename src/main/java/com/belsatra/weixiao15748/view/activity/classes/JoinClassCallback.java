/*
 * Completes a join-class request. The loading dialog closes first, and a successful result reports
 * a statistics event and returns RESULT_OK with the class id. The screen then finishes and shows
 * the server message whether or not the join succeeded. A null result only shows the network error
 * and leaves the screen open.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.JoinClassResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class JoinClassCallback implements ResultCallback {

    final JoinClassActivity activity;

    JoinClassCallback(JoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object entity) {
        this.activity.loadingDialog.dismiss();

        if (entity != null) {
            JoinClassResultEntity result = (JoinClassResultEntity) entity;
            if (result.result) {
                StatisticsManager.getInstance().report(8004);

                Intent data = new Intent();
                data.putExtra("cid", this.activity.classId);
                this.activity.setResult(Activity.RESULT_OK, data);
            }
            this.activity.finish();
            ToastUtils.showShortCustomText(result.message.message);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
