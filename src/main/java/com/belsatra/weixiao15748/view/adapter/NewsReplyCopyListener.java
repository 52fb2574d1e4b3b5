/*
 * Copies the reply text captured when the popup was built to the clipboard through BaseActivity,
 * shows a short toast and closes the adapter's popup.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class NewsReplyCopyListener implements View.OnClickListener {
    final NewsReplyAdapter outerAdapter;
    final String msg;

    NewsReplyCopyListener(NewsReplyAdapter newsReplyAdapter, String msg) {
        this.outerAdapter = newsReplyAdapter;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        // msg was fixed at popup creation, so it is the text shown then.
        BaseActivity.setClipboard(this.msg);
        ToastUtils.showShortCustomText("已复制回复内容");
        this.outerAdapter.dismissPopup();
    }
}
