/*
 * Handles the confirm dialog for removing the attached picture and dismisses the dialog for every
 * button.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.DialogInterface;
import android.view.View;

class ClearInputDialogListener implements DialogInterface.OnClickListener {
    SendView sendView;

    ClearInputDialogListener(SendView sendView){
        this.sendView=sendView;
    }

    // which 为 POSITIVE_RESULT 时确认清除图片
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {

            sendView.picView.setVisibility(View.GONE);
            sendView.picDeleteView.setVisibility(View.GONE);

            // The path is reset to an empty string here, not null.
            sendView.picPath = "";

            // These run after picPath is cleared, so the buttons and focus are based on the view
            // without a picture.
            sendView.refreshButtons();
            sendView.focusPicOrMedia();
        }

        dialog.dismiss();
    }
}
