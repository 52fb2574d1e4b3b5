/*
 * A click listener that does nothing; attaching it still makes a view take taps without any
 * effect.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

class ApplyEmptyClickListener implements View.OnClickListener {
    final CarPoolingApplyActivity activity;

    ApplyEmptyClickListener(CarPoolingApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 点击不做处理
    }
}
