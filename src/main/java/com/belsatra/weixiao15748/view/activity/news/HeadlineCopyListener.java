/*
 * Copies the loaded headline's message to the clipboard as plain text, with its HTML markup
 * stripped, and confirms with a toast; a click does nothing while no headline is loaded yet.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ContentFormatter;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class HeadlineCopyListener implements View.OnClickListener {
    final HeadlineDetailActivity activity;
    HeadlineCopyListener(HeadlineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.newsEntity == null) {
            return;
        }
        BaseActivity.setClipboard(ContentFormatter.htmlToPlainText(activity.newsEntity.message));
        ToastUtils.showShortCustomText("复制成功");
    }
}
