/*
 * Handles the menu GrowthReplyLongClickListener opens for the user's own reply. Index 0 copies the
 * reply's message and shows a toast, and index 1 deletes it.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyOwnerDialogListener implements DialogInterface.OnClickListener {
    final GrowthReplyLongClickListener parent;

    ReplyOwnerDialogListener(GrowthReplyLongClickListener longClickListener) {
      this.parent = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      if (which == 0) {
          BaseActivity.setClipboard(parent.reply.message);
          ToastUtils.showShortCustomText("已复制");
      } else if (which == 1) {
          // Passes the server list and row position; GrowthReplyDeleteCallback uses the list size
          // to decide whether the row sits there or in the local replies.
          parent.adapter.deleteReply(parent.reply.pid,
              parent.adapter.replyList.list, parent.position);
      }
    }
  }
