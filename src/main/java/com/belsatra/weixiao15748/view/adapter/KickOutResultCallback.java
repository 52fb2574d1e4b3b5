/*
 * Applies the server's answer to a kick-out request. On success it removes the member from the
 * adapter's list, marks the data changed and refreshes the list. It then broadcasts a local
 * DEPARTMENT_DATA_CHANGE intent and shows a success toast. A failed result shows the server's
 * message, and a null result shows a network error toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class KickOutResultCallback implements ResultCallback {

    final KickOutConfirmListener confirmListener;

    KickOutResultCallback(KickOutConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            // A non-null object that is not a ResultEntity produces no change and no toast.
            if (object instanceof ResultEntity) {
                ResultEntity result = (ResultEntity) object;
                if (result.isResult()) {
                    StatisticsManager.getInstance().report(8008);
                    // Removal uses the index captured at bind time; it matches the member only
                    // while the list keeps the order it had when the row was bound.
                    confirmListener.clickListener.adapter.members.remove(confirmListener.clickListener.position);
                    confirmListener.clickListener.adapter.setMembers(confirmListener.clickListener.adapter.members);
                    confirmListener.clickListener.adapter.dataChanged = true;
                    confirmListener.clickListener.adapter.notifyDataSetChanged();
                    // Other components registered with LocalBroadcastManager for this action are
                    // told to reload.
                    LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(new Intent("DEPARTMENT_DATA_CHANGE"));
                    ToastUtils.showShortCustomText(ClassManager.getInstance().isFeatureEnabled() ? confirmListener.clickListener.adapter.context.getString(R.string.kick_out_bureau_success) : confirmListener.clickListener.adapter.context.getString(R.string.kick_out_success));
                } else {
                    ToastUtils.showShortCustomText(result.getMessage());
                }
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}
