/*
 * Same routing as RegionsLoadCallback: a reload result goes unchanged to onProvinceResult, so both
 * paths share one handler.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class RegionsReloadCallback implements ResultCallback {

    final WikiRegionsActivity activity;

    RegionsReloadCallback(WikiRegionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.onProvinceResult(result);
    }
}
