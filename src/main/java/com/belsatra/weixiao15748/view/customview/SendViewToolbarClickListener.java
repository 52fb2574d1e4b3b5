/*
 * Routes every click to SendView.handleAction with the clicked view's id, so one listener serves
 * many toolbar buttons.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

class SendViewToolbarClickListener implements View.OnClickListener{

    SendView sendView;

    SendViewToolbarClickListener(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        sendView.handleAction(id);
    }
}
