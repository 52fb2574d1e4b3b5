/*
 * Send-button handler for the reply box. Empty input is refused with a toast. Otherwise the text
 * is sent for the current thread's tid, addressed to the post id stored on the reply label when
 * that label is visible, or to "0" otherwise. It then clears the input, hides the label and closes
 * the keyboard.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 回复发送按钮处理
 */
class ReplySendClickListener implements View.OnClickListener {
    final OverturnClassDetailActivity activity;

    ReplySendClickListener(OverturnClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                String reply = activity.replyInput.getText().toString();
                if (StringUtils.isEmpty(reply)) {
                    ToastUtils.showShortCustomText(activity.getString(R.string.tip_please_input_reply));
                } else {
                    // "0" is the parent id used when no specific post is being answered. The
                    // label's tag, holding the target post id, is read only while the label is
                    // shown.
                    String replyPid = "0";
                    if (activity.replyLabel.getVisibility() == View.VISIBLE) {
                        replyPid = (String) activity.replyLabel.getTag();
                    }
                    activity.sendReply(activity.detail.thread.tid, replyPid, reply);
                }

                //清空输入框和数据
                activity.replyInput.setText("");
                // This reset also runs after the empty-input toast, so an empty submit drops any
                // pending reply target as well.
                activity.replyLabel.setVisibility(View.GONE);
                activity.replyLabel.setTag("");
                activity.replyLabel.setText("");

                // 隐藏键盘
                BaseActivity.hideSoftKeyBoard(activity);
                break;
        }
    }
}
