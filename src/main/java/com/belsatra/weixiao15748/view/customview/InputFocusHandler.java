/*
 * Shows the soft keyboard for the View carried in msg.obj after normal dispatch. Any message
 * triggers this, so every sender must put the target View in obj.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class InputFocusHandler extends Handler{
    SendView sendView;

    InputFocusHandler(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        View view = (View) msg.obj;
        InputMethodManager inputManager = (InputMethodManager) sendView.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then the request is skipped. SHOW_FORCED keeps the
        // keyboard open until it is explicitly hidden.
        if (inputManager != null) {
            inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }
}
