/*
 * Finishes a homework delete. On failure it hides the loading dialog, resets the list footer and
 * shows the server message. On success it reports a statistics event and broadcasts a local change
 * action. It then removes the row at the stored delete index and shows a tip once no rows remain.
 * A null result shows the network error.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class HomeworkDeleteCallback implements ResultCallback {

    /**
     * Despite its name this holds the dialog click listener; the list activity is reached through
     * that listener's own activity field.
     */
    final HomeworkListDialogClickListener activity;

    HomeworkDeleteCallback(HomeworkListDialogClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object entity) {
        if (entity != null) {
            ResultEntity resultEntity = (ResultEntity) entity;
            if (!resultEntity.isResult()) {
                this.activity.activity.loadingDialog.hide();
                this.activity.activity.mineList.setFooterVisibility(this.activity.activity.mineItems);
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            } else {
                StatisticsManager.getInstance().report(8022);

                Intent intent = new Intent("ACTION_HOMEWORK_CHANGED");
                LocalBroadcastManager.getInstance(this.activity.activity).sendBroadcast(intent);

                // Relies on deleteIndex still naming the deleted row; the list is changed before
                // the adapter is notified so the view matches it.
                this.activity.activity.mineItems.remove(this.activity.activity.deleteIndex);
                this.activity.activity.mineAdapter.notifyDataSetChanged();
                if (this.activity.activity.mineItems.size() == 0) {
                    this.activity.activity.showTipsView(this.activity.activity.getString(R.string.tips_homework_sender));
                }
                ToastUtils.showShortCustomText(resultEntity.getMessage());
                this.activity.activity.loadingDialog.hide();
            }
        } else {
            this.activity.activity.loadingDialog.hide();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }

}
