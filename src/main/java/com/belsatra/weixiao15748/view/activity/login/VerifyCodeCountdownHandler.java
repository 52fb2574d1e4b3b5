/*
 * Drives RegisterActivity's verification-code countdown as a message loop on its handler.
 * MSG_START_COUNTDOWN disables the phone field and the code button and sets countdown to
 * COUNTDOWN_SECONDS. Each MSG_TICK decrements countdown and reschedules itself one second later.
 * Once countdown reaches zero, MSG_FINISH re-enables both views and restores the button label.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;

/**
 * 注册的消息处理器
 */
class VerifyCodeCountdownHandler extends Handler {

    private final RegisterActivity activity;

    VerifyCodeCountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case RegisterActivity.MSG_START_COUNTDOWN:
                // 开始倒计时
                activity.getCodeButton.setEnabled(false);
                activity.phoneEdit.setEnabled(false);
                // countdown lives on the activity and is shared by the three cases, which read and
                // change it in turn.
                activity.countdown = RegisterActivity.COUNTDOWN_SECONDS;
                activity.getCodeButton.setText("(" + activity.countdown + ")");
                activity.handler.sendEmptyMessageDelayed(RegisterActivity.MSG_TICK, 1000L);
                break;
            case RegisterActivity.MSG_TICK:
                // 倒计时中
                activity.countdown -= 1;
                activity.getCodeButton.setText("(" + activity.countdown + ")");
                // If COUNTDOWN_SECONDS were 3, the button would show (3), then (2), (1) and (0) a
                // second apart, and MSG_FINISH would reset the label one second after (0).
                if (activity.countdown <= 0) {
                    activity.handler.sendEmptyMessageDelayed(RegisterActivity.MSG_FINISH, 1000L);
                } else {
                    activity.handler.sendEmptyMessageDelayed(RegisterActivity.MSG_TICK, 1000L);
                }
                break;
            case RegisterActivity.MSG_FINISH:
                // 倒计时结束
                activity.getCodeButton.setEnabled(true);
                activity.phoneEdit.setEnabled(true);
                activity.getCodeButton.setText(R.string.get_verify_code);
                break;
        }
        // Message codes not in the switch skip it and still reach the normal Handler dispatch.
        super.dispatchMessage(msg);
    }

}
