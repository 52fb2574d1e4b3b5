/*
 * Shows a fixed toast text for every message it dispatches. It never reads msg.what and never
 * calls super.dispatchMessage, so handleMessage and posted Runnables never run through this
 * handler.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class ClearSuccessHandler extends Handler {
    final MsgSettingActivity activity;

    ClearSuccessHandler(MsgSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        ToastUtils.showShortCustomText("\u6e05\u9664\u6210\u529f");
    }
}
