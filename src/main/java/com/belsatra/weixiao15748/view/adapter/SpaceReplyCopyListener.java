/*
 * Handles the copy-only menu that a long press shows on another user's reply when the session is
 * not a school admin. Whichever item is chosen, it dismisses the dialog, copies the reply's
 * message to the clipboard and shows a toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class SpaceReplyCopyListener implements DialogInterface.OnClickListener {
    final SpaceReplyLongClickListener parentListener;

    SpaceReplyCopyListener(SpaceReplyLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BaseActivity.setClipboard(parentListener.entity.message);
        ToastUtils.showShortCustomText("已复制");
    }
}
