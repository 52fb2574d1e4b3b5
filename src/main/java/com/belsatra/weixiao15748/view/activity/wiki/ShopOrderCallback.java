/*
 * Hands the order-load result, whatever its type, straight to WikiShopOrderActivity.showOrder,
 * which does all handling of it.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ShopOrderCallback implements ResultCallback {

    final WikiShopOrderActivity activity;

    ShopOrderCallback(WikiShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.showOrder(result);
    }
}
