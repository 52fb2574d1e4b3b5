/*
 * Any click on the attached view asks SendView to confirm deleting the photo. Which view was
 * clicked is not checked.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

class SendViewClickListener implements View.OnClickListener{

    SendView sendView;

    SendViewClickListener(SendView sendView){
        this.sendView=sendView;
    }

    @Override
    public void onClick(View v) {
        sendView.confirmDeletePhoto();
    }
}
