/*
 * Takes the result of an earlier step as the picture path, stores it on the SendView, and posts it
 * with the stored text and root id to the view's resultHandler.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class SendResultCallback implements ResultCallback {
    SendView sendView;
    String introduce;
    String rootId;

    SendResultCallback(SendView sendView,String introduce,String rootId){
        this.sendView=sendView;
        this.introduce=introduce;
        this.rootId=rootId;
    }
    public void onCallback(Object result) {
        // The result must be a String or null. Anything else throws ClassCastException. The holder
        // is built from the field just set.
        sendView.picPath = (String) result;
        // The what value is 0, and SendRequestHandler reads only obj.
        Message msg = sendView.resultHandler.obtainMessage(0, sendView.new ReplyTextHolder(sendView.picPath, introduce, rootId));
        sendView.resultHandler.sendMessage(msg);
    }
}
