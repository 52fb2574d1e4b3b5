/*
 * Keeps SendView in step with typing in the reply box: each change goes to SendView's text
 * handling, then to the text-mode switch and the button refresh.
 */
package com.belsatra.weixiao15748.view.customview;

import android.text.Editable;
import android.text.TextWatcher;

import com.belsatra.weixiao15748.controller.utils.StringUtils;

class InputTextWatcher implements TextWatcher{

    SendView sendView;

    InputTextWatcher(SendView sendView){
        this.sendView=sendView;
    }

    public void afterTextChanged(Editable s) {
        // This checks the field's whole current text rather than the change, so replyWatcher gets
        // true whenever any text remains and false once the text is empty.
        if (!StringUtils.isEmpty(sendView.replyEdit.getText().toString())) {
            if (sendView.replyWatcher != null) {
                sendView.replyWatcher.onReplyStateChanged(true);
            }
        } else {
            if (sendView.replyWatcher != null) {
                sendView.replyWatcher.onReplyStateChanged(false);
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // These run on every change, including deletions, so typing always puts the view back in
        // text mode before the buttons are refreshed.
        sendView.handleTextChanged(sequence, start, before, count);

        sendView.showTextMode();
        sendView.refreshButtons();
    }

}
