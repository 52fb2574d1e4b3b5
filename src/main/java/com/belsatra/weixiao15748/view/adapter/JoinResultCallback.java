/*
 * Handles the reply to the adapter's direct teacher join and dismisses the loading dialog before
 * anything else. On a true result it reports a statistics event, returns RESULT_OK with TYPE_JOIN
 * 0 and finishes the Activity. The server message is toasted whether the result is true or false,
 * and a null reply shows the network error toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.JoinClassResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class JoinResultCallback implements ResultCallback {
    final JoinClassAdapter adapter;

    JoinResultCallback(JoinClassAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCallback(Object result) {
        adapter.progressDialog.dismiss();
        if (result != null) {
            // A non-null reply is taken to be a JoinClassResultEntity.
            JoinClassResultEntity entity = (JoinClassResultEntity) result;
            if (entity.result) {
                StatisticsManager.getInstance().report(8004);
                Intent intent = new Intent();
                intent.putExtra("TYPE_JOIN", 0);
                ((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
                ((Activity) adapter.context).finish();
            }
            ToastUtils.showShortCustomText(entity.message.message);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
