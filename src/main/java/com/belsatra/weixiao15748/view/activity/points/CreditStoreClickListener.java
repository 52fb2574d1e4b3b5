/*
 * Opens the store page when the store entry in MyCreditActivity's header is tapped, after
 * reporting statistics event 20004.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class CreditStoreClickListener implements View.OnClickListener {
    final MyCreditActivity activity;

    CreditStoreClickListener(MyCreditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.getInstance().report(20004);
        // Only showCredits sets storeUrl, so before a successful load, or when the response
        // carries no URL, a coming-soon toast appears instead.
        if (TextUtils.isEmpty(activity.storeUrl)) {
            ToastUtils.showShortCustomText("积分商城近期开放，敬请期待。");
        } else {
            Intent intent = new Intent(activity, CreditStoreActivity.class);
            // The common query is appended after '?', so storeUrl is expected to carry no query of
            // its own.
            intent.putExtra("url", activity.storeUrl + "?" + AppConstants.buildCommonQuery());
            intent.putExtra("title", "积分商城");
            // It is started for a result so that MyCreditActivity.onActivityResult fetches the
            // credits again when the store closes, whatever the result code.
            activity.startActivityForResult(intent, 0);
        }
    }
}
