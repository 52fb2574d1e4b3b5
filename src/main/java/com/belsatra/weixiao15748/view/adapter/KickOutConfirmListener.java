/*
 * Handles the buttons of the kick-out confirm dialog, reaching the adapter, member and row holder
 * through the KickOutClickListener that made it.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class KickOutConfirmListener implements DialogInterface.OnClickListener {

    final KickOutClickListener clickListener;

    KickOutConfirmListener(KickOutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The code NEGATIVE_RESULT only dismisses the dialog; any other button dismisses it and sends the
        // kick-out request.
        if (which == DialogHelper.NEGATIVE_RESULT) {
            clickListener.holder.dialog.dismiss();
        } else {
            clickListener.holder.dialog.dismiss();
            // Sends the adapter's class id, the signed-in user as actor and the member's uid as
            // target; the result goes to KickOutResultCallback, which reaches back through this
            // listener.
            MyClassController.getInstance().removeClassMember(clickListener.adapter.classId, UserSession.getInstance().getUid(), clickListener.member.uid, new KickOutResultCallback(this));
        }
    }

}
