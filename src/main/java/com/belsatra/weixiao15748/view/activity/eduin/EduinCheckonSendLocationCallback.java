/*
 * Shows a located address on the check-on send screen: the location icon is made visible, then the
 * position text gets the address from the AMapLocation result.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class EduinCheckonSendLocationCallback implements ResultCallback {
    final EduinCheckonSendActivity activity;

    EduinCheckonSendLocationCallback(EduinCheckonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.locationIcon.setVisibility(View.VISIBLE);
        AMapLocation location = (AMapLocation) object;
        // An address that is null or empty, both of which TextUtils.isEmpty accepts, falls back to
        // a fixed failure message.
        if (!TextUtils.isEmpty(location.getAddress())) {
            activity.positionText.setText(location.getAddress());
        }
        else {
            activity.positionText.setText("获取位置失败");
        }

    }
}
