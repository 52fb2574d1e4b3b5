/*
 * Passes a shop result for a teacher, of any type, unchanged to
 * WikiShopTeacherActivity.handleResult.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ShopTeacherCallback implements ResultCallback {

    final WikiShopTeacherActivity activity;

    ShopTeacherCallback(WikiShopTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(result);
    }
}
