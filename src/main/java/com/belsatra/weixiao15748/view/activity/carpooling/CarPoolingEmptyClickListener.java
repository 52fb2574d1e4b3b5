/*
 * A click listener that does nothing; attaching it still makes a view take taps without any
 * effect.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

class CarPoolingEmptyClickListener implements View.OnClickListener {
    final CarPoolingActivity activity;

    CarPoolingEmptyClickListener(CarPoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 点击不做处理
    }
}
