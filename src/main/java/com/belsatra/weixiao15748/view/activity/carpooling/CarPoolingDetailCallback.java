/*
 * Takes the result of a carpooling detail request and applies it to the owning
 * CarPoolingDetailActivity by writing its fields and calling its methods directly. Every outcome
 * first hides the loading layout. A CarpoolingDetailEntity is stored and shown, a ResultEntity
 * opens a confirm dialog with the server's message, and any other value, including null, shows the
 * generic network-or-server error tip.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CarpoolingDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CarPoolingDetailCallback implements ResultCallback {
    final CarPoolingDetailActivity activity;

    CarPoolingDetailCallback(CarPoolingDetailActivity carPoolingDetailActivity) {
        activity = carPoolingDetailActivity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof CarpoolingDetailEntity) {
            activity.detail = (CarpoolingDetailEntity) result;
            activity.showDetail();
        } else if (result instanceof ResultEntity) {
            // The dialog has no second button label, and its click listener is built around this
            // callback instance.
            DialogHelper.createConfirmDialog(activity, ((ResultEntity) result).getMessage(), "\u786e\u5b9a", null, new ShowDatePickerClickListener(this)).show();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
