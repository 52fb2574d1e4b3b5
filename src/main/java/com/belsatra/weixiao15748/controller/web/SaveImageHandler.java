package com.belsatra.weixiao15748.controller.web;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

/**
 * Message 0 shows a failure toast and 1 a success toast. Any other value, such as the 2 sent by
 * saveImage, shows the loading dialog.
 */
class SaveImageHandler extends Handler {
    final WebJsInterface owner;

    SaveImageHandler(WebJsInterface owner) {
        this.owner = owner;
    }

    @Override
    public void dispatchMessage(Message message) {
        super.dispatchMessage(message);
        // Dismisses the dialog first on every message, including the one that then shows it again.
        owner.progressDialog.dismiss();
        if (message.what == 0) {
            ToastUtils.showShortCustomText("保存失败");
            return;
        }
        if (message.what == 1) {
            ToastUtils.showShortCustomText("保存成功");
            return;
        }
        owner.progressDialog.show();
    }
}
