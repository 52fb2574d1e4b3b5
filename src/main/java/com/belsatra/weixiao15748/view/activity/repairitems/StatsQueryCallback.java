/*
 * Shows the statistics query reply. Both loading indicators are hidden first on every outcome. A
 * list entity is then drawn with showList, a ResultEntity puts its message in the tips view, and
 * anything else, including null, shows the generic network or server error.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class StatsQueryCallback implements ResultCallback {

    final RepairItemsStatsActivity activity;

    StatsQueryCallback(RepairItemsStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.loadingDialog.dismiss();
        if (result instanceof RepairItemsApplicationListEntity) {
            RepairItemsApplicationListEntity entity = (RepairItemsApplicationListEntity) result;
            activity.showList(entity);
        } else if (result instanceof ResultEntity)          {
            ResultEntity entity = (ResultEntity) result;
            activity.showTipsView(entity.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }

}
