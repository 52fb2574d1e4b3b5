/*
 * Dialog button handler that closes its dialog, shows the detail activity's loading layout and
 * reloads the details. It reaches the activity through CarPoolingDetailCallback's activity field.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.DialogInterface;
import android.view.View;

/**
 * 关闭对话框并重新加载详情
 */
class ShowDatePickerClickListener implements DialogInterface.OnClickListener {
    final CarPoolingDetailCallback callback;

    ShowDatePickerClickListener(CarPoolingDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        callback.activity.loadingLayout.setVisibility(View.VISIBLE);
        callback.activity.loadDetail();
    }
}
