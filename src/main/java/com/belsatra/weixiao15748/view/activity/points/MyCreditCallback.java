/*
 * Handles the result of the credits fetch for MyCreditActivity according to the result's runtime
 * type. A ResultEntity toasts its server message, a CreditsEntity goes to showCredits, and
 * anything else, null included, toasts a generic network or server error. The loading overlay is
 * hidden afterwards in every case.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CreditsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class MyCreditCallback implements ResultCallback {
    final MyCreditActivity activity;

    MyCreditCallback(MyCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else if (result instanceof CreditsEntity) {
            CreditsEntity creditsResult = (CreditsEntity) result;
            activity.showCredits(creditsResult);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
