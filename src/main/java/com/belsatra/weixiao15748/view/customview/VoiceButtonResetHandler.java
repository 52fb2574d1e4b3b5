/*
 * Puts the voice button and mic status text back to their idle text and background after any
 * message is dispatched. Message contents are ignored, so sending an empty message is enough.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;

class VoiceButtonResetHandler extends Handler {
    SendView sendView;

    VoiceButtonResetHandler(SendView sendView) {
        this.sendView=sendView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        sendView.voiceButton.setText(R.string.media_record_press_to_talk);
        sendView.voiceButton.setBackgroundResource(R.drawable.sel_btn_voice);
        sendView.micStatusText.setText(R.string.up_to_stop);
    }
}
