/*
 * Handles the single "复制" item of the menu opened by CopyLongClickListener. It dismisses the menu
 * and copies one text into the clipboard: the content text or the answer text, chosen by the
 * long-pressed view's id.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class CopyDialogClickListener implements DialogInterface.OnClickListener{

    final CopyLongClickListener owner;
    /**
     * The long-pressed view, kept so the click can tell which text to copy.
     */
    final View view;

    CopyDialogClickListener(CopyLongClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only the content and answer views have a case, and the item index which is not read
        // because the menu has one entry.
        switch (view.getId()) {
            case R.id.tv_content:
                BaseActivity.setClipboard(owner.activity.contentText.getText().toString());
                break;
            case R.id.tv_answer:
                BaseActivity.setClipboard(owner.activity.answerText.getText().toString());
                break;
        }
        ToastUtils.showShortCustomRes(R.string.copy_success);
    }

}
