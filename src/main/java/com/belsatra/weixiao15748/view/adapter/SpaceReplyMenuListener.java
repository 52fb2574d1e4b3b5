package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * Handles the copy/delete menu opened by a tap. The order of "which" values must match the items
 * array in SpaceReplyClickListener.
 */
class SpaceReplyMenuListener implements DialogInterface.OnClickListener {
    final SpaceReplyClickListener parentListener;

    SpaceReplyMenuListener(SpaceReplyClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            // Copies only the message body, without the names.
            BaseActivity.setClipboard(parentListener.entity.message);
            ToastUtils.showShortCustomText("已复制");
        } else if (which == 1) {
            // Passes the position that was captured when the row was bound. The delete callback
            // uses it to remove the item.
            parentListener.adapter.deleteReply(parentListener.entity.pid, parentListener.position);
        }
    }
}
