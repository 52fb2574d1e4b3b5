/*
 * Acts on the copy or delete menu that GrowthReplyClickListener opens for the user's own reply.
 * Index 0 copies the message to the clipboard with a toast, and index 1 starts deletion of the
 * tapped row.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class ReplyCopyDeleteListener implements DialogInterface.OnClickListener {
    final GrowthReplyClickListener parent;

    ReplyCopyDeleteListener(GrowthReplyClickListener clickListener) {
      this.parent = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // The dialog closes before either action.
      dialog.dismiss();
      if (which == 0) {
          BaseActivity.setClipboard(parent.reply.message);
          ToastUtils.showShortCustomText("已复制");
      } else if (which == 1) {
          parent.adapter.deleteReply(parent.reply.pid,
              parent.adapter.replyList.list, parent.position);
      }
    }
  }
