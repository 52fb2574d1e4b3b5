/*
 * Opens the adapter's selected URL in an external viewer through an ACTION_VIEW intent and marks
 * the order screen as waiting for payment.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShopOrderViewClickListener implements View.OnClickListener {

    final WikiShopOrderActivity activity;

    ShopOrderViewClickListener(WikiShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(activity.adapter.getSelectedUrl());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(it);
        // Raised only after startActivity returns, recording that the payment page was opened from
        // this screen.
        activity.waitingForPay = true;
    }
}
