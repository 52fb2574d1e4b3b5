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
    public void onCallback(Object obj) {
        // The loading overlay is hidden first so it disappears whichever of the three outcomes
        // follows.
        activity.loadingLayout.setVisibility(View.GONE);
        if (obj instanceof CarpoolingDetailEntity) {
            // The detail is stored on the activity before showDetail runs, because showDetail
            // reads it from there.
            activity.detail = (CarpoolingDetailEntity) obj;
            activity.showDetail();
        } else if (obj instanceof ResultEntity) {
            // A ResultEntity carries a server message, which is shown in a single-button dialog
            // whose button runs the listener built from this callback.
            DialogHelper.createConfirmDialog(activity, ((ResultEntity) obj).getMessage(), "\u786e\u5b9a", null, new ShowDatePickerClickListener(this)).show();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
