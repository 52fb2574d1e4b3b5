/*
 * Passes results sent through a ResultReceiver on to one ResultListener. The Handler given to the
 * constructor decides which thread onReceiveResult runs on, and results that arrive while no
 * listener is set are dropped.
 */
package com.belsatra.weixiao15748.controller.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class WXResultReceiver extends ResultReceiver {
    private ResultListener listener;

    public WXResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onResult(resultCode, resultData);
        }
    }

    public interface ResultListener {
        public void onResult(int resultCode, Bundle resultData);
    }
}
