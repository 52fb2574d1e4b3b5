/*
 * Runs the get-code cooldown on ResetPhoneActivity. Each message updates the button label from the
 * activity's shared countdown field, decrements it and reposts itself one second later; reaching
 * zero unlocks the inputs and resets the count.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;

class CountdownHandler extends Handler {

    final ResetPhoneActivity activity;

    CountdownHandler(ResetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // The value 180 marks a fresh run, so only this branch also disables the button and the
        // phone field. For example, it shows (180) and stores 179.
        if (activity.countdown == 180) {
            activity.getCodeButton.setEnabled(false);
            activity.getCodeButton.setText("(" + activity.countdown + ")");
            activity.phoneEdit.setEnabled(false);
            activity.countdown--;
            activity.handler.sendEmptyMessageDelayed(0, 1000);
        }
        else {
            if (activity.countdown <= 0) {
                activity.getCodeButton.setEnabled(true);
                activity.getCodeButton.setText(R.string.get_verify_code);
                activity.phoneEdit.setEnabled(true);
                activity.countdown = RegisterActivity.COUNTDOWN_SECONDS;
            }
            else {
                activity.getCodeButton.setText("(" + activity.countdown + ")");
                activity.countdown--;
                activity.handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

}
