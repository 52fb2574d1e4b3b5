/*
 * Routes a tap on a payment row to WikiShopOrderAdapter.selectPayment, using the row position
 * fixed when getView created this listener.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

class PaymentClickListener implements View.OnClickListener {

    final WikiShopOrderAdapter adapter;
    final int position;

    PaymentClickListener(WikiShopOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View view) {
        adapter.selectPayment(position);
    }
}
