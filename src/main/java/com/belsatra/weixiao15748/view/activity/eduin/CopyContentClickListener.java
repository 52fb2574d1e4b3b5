/*
 * Copies the loaded news message to the clipboard as plain text, converting it from HTML first,
 * and confirms with a short toast.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ContentFormatter;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class CopyContentClickListener implements View.OnClickListener {
    final EduinNewsDetailActivity activity;

    CopyContentClickListener(EduinNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This reads activity.news, so the detail must have loaded before the copy control is
        // used.
        BaseActivity.setClipboard(ContentFormatter.htmlToPlainText(activity.news.message));
        ToastUtils.showShortCustomText("复制成功");
    }
}
