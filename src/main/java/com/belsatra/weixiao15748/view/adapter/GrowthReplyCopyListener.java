package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * The copy-only dialog has a single item, so any choice copies the message.
 */
class GrowthReplyCopyListener implements DialogInterface.OnClickListener {
    final GrowthReplyLongClickListener parent;

    GrowthReplyCopyListener(GrowthReplyLongClickListener longClickListener) {
      this.parent = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      BaseActivity.setClipboard(parent.reply.message);
      ToastUtils.showShortCustomText("已复制");
    }
  }
