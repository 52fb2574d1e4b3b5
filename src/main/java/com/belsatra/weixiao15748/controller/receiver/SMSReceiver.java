/*
 * Turns incoming SMS broadcasts into callbacks. Each PDU in the intent's "pdus" extra is parsed
 * into an SmsMessage, and its display sender and body go to the listener given to
 * setSmsCodeListener. When no listener is set, messages are still parsed but nothing is reported.
 */
package com.belsatra.weixiao15748.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMSReceiver extends BroadcastReceiver {
    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    private SmsCodeListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(SMS_RECEIVED_ACTION)) {
            Bundle bundle = intent.getExtras();
            Object messages[] = (Object[]) bundle.get("pdus");
            SmsMessage smsMessage[] = new SmsMessage[messages.length];
            // A message split into several parts arrives as several PDUs, so the listener is
            // called once per PDU rather than once per whole message.
            for (int n = 0; n < messages.length; n++) {
                smsMessage[n] = SmsMessage.createFromPdu((byte[]) messages[n]);
                String strSender = smsMessage[n].getDisplayOriginatingAddress();
                String strContent = smsMessage[n].getDisplayMessageBody();
                if (listener != null) {
                    listener.onSmsReceived(strSender, strContent);
                }
            }
        }
    }

    public interface SmsCodeListener {
        void onSmsReceived(String sender, String content);
    }

    public void setSmsCodeListener(SmsCodeListener listener) {
        this.listener = listener;
    }

}
