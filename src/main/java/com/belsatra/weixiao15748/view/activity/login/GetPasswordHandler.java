/*
 * Runs the code-request cooldown on GetPasswordActivity as a chain of messages. Start locks the
 * button and phone field and loads the counter, and each tick decrements the counter and reposts
 * itself a second later. Finish unlocks the inputs and restores the label.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;

class GetPasswordHandler extends Handler {

    final GetPasswordActivity activity;

    GetPasswordHandler(GetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case GetPasswordActivity.MSG_START_COUNTDOWN://请求成功，开始倒计时
                activity.verifyCodeButton.setEnabled(false);
                activity.phoneEdit.setEnabled(false);
                activity.countdown = RegisterActivity.COUNTDOWN_SECONDS;
                activity.verifyCodeButton.setText("(" + activity.countdown + ")");
                activity.handler.sendEmptyMessageDelayed(GetPasswordActivity.MSG_TICK, 1000);
                break;
            case GetPasswordActivity.MSG_TICK://倒计时
                // The count is shown after decrementing, so a start value of N displays N, N-1,
                // and so on down to (0). The (0) label then stays one more second before the
                // finish message arrives.
                activity.countdown--;
                activity.verifyCodeButton.setText("(" + activity.countdown + ")");
                if (activity.countdown <= 0) {
                    activity.handler.sendEmptyMessageDelayed(GetPasswordActivity.MSG_FINISH, 1000);
                } else {
                    activity.handler.sendEmptyMessageDelayed(GetPasswordActivity.MSG_TICK, 1000);
                }
                break;
            case GetPasswordActivity.MSG_FINISH://倒计时为0
                activity.verifyCodeButton.setEnabled(true);
                activity.phoneEdit.setEnabled(true);
                activity.verifyCodeButton.setText(R.string.get_verify_code);
                break;
        }
        super.dispatchMessage(msg);
    }

}
