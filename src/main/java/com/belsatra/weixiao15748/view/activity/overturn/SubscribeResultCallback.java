/*
 * Handles the subscribe response, reaching SubscribeCourseActivity through the submit click
 * listener. It hides the loading layout and toasts a network error for null, or the message when
 * the result failed. On success it shows a confirm dialog whose finish button leads back to the
 * school page.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 订阅课程页面结果回调
 */
class SubscribeResultCallback implements ResultCallback {
    final SubscribeSubmitClickListener clickListener;

    SubscribeResultCallback (SubscribeSubmitClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCallback(Object object) {
        clickListener.activity.loadingLayout.setVisibility(View.GONE);

        if (object == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else {
            // Every non-null response is treated as a ResultEntity, and its isResult flag picks
            // success or failure.
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                Dialog dialog = DialogHelper.createConfirmDialog(clickListener.activity, result.getMessage(), clickListener.activity.getString(R.string.finish), null, new FinishDialogClickListener(this));
                // With cancel and outside-touch dismissal both off, back presses and taps outside
                // do not close the dialog.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        }
    }

}
