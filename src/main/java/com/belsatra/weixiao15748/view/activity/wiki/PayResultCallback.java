/*
 * Handles the order-check answer after a payment attempt on WikiShopOrderActivity. It dismisses
 * the loading dialog and builds a summary from the returned order. A non-cancelable success dialog
 * is shown only when the order's pay_status is 2.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiCheckOrderEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class PayResultCallback implements ResultCallback {

    final WikiShopOrderActivity activity;

    PayResultCallback(WikiShopOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // Dismissed before any branching, so it closes on every outcome, errors included.
        activity.loadingDialog.dismiss();
        String message = activity.getString(R.string.network_or_server_error);
        boolean showDialog = false;
        if (result instanceof WikiCheckOrderEntity) {
            WikiCheckOrderEntity entity = (WikiCheckOrderEntity) result;
            // The summary is built from order.price and order.item, and is swapped for the fixed
            // failure text when order.status is false.
            String title = "您刚刚购买了价格为" + entity.order.price + "的" + entity.order.item + "，并支付成功。";
            if (!entity.order.status) {
                title = "支付失败";
            }
            // Only pay_status 2 opens the dialog; any other status, a ResultEntity or null ends
            // with just the loading dialog dismissed.
            if (entity.order.pay_status == 2) {
                showDialog = true;
            }
            message = title;
        } else if (result instanceof ResultEntity) {
            message = ((ResultEntity) result).getMessage();
        }
        if (showDialog) {
            activity.dialog = DialogHelper.createDialogWithButtons(activity, "支付成功", message, "确定", null, new PayResultDialogClickListener(this));
            // Neither an outside touch nor Back closes it, so its button, which finishes the
            // activity, is the only way out.
            activity.dialog.setCanceledOnTouchOutside(false);
            activity.dialog.setCancelable(false);
            activity.dialog.show();
        }
    }
}
