/*
 * Long-click handler for incoming feedback bubbles: it copies the entity's message to the
 * clipboard and shows a short 已复制 toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class IncomingMessageCopyListener implements View.OnLongClickListener {

    final FeedbackListAdapter adapter;
    final FeedbackEntity entity;

    IncomingMessageCopyListener(FeedbackListAdapter adapter, FeedbackEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public boolean onLongClick(View view) {
        BaseActivity.setClipboard(entity.message);
        ToastUtils.showShortCustomText("已复制");
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
