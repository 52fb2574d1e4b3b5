/*
 * Handles the copy/delete menu that a long press opens. Item 0 copies the reply's message to the
 * clipboard and shows a toast, and item 1 asks the adapter to delete the reply by its pid and list
 * position. The order of which values must match the two-item array built in
 * SpaceReplyLongClickListener.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyDeleteListener implements DialogInterface.OnClickListener {
    final SpaceReplyLongClickListener parentListener;

    ReplyDeleteListener(SpaceReplyLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            BaseActivity.setClipboard(parentListener.entity.message);
            ToastUtils.showShortCustomText("已复制");
        } else if (which == 1) {
            parentListener.adapter.deleteReply(parentListener.entity.pid, parentListener.position);
        }
    }
}
