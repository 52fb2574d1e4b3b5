/*
 * Button listener for the load-error dialog from ImageSaveHandler; it dismisses the dialog and
 * then finishes the activity that hosts the handler's fragment.
 */
package com.belsatra.weixiao15748.view.customview.viewpager;

import android.content.DialogInterface;

class SaveDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final ImageSaveHandler handler;

    SaveDialogClickListener(ImageSaveHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.fragment.getActivity().finish();
    }
}
