/*
 * Forwards a region-load result unchanged to WikiRegionsActivity.onProvinceResult, which does all
 * interpretation of it.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class RegionsLoadCallback implements ResultCallback {

    final WikiRegionsActivity activity;

    RegionsLoadCallback(WikiRegionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.onProvinceResult(result);
    }
}
