/*
 * Submits the share choices made in ShareActivity. It shows a loading dialog, builds a
 * comma-separated cloud id string from the selected entries, and sends it with the file ids to
 * FileController, whose reply goes to ShareSubmitCallback.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.model.jentity.ShareEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

final class ShareSubmitClickListener implements View.OnClickListener {

    final ShareActivity activity;

    ShareSubmitClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Dialog dialog = DialogHelper.createLoadingDialog(activity);
        dialog.show();

        String cids = "";//分享到云盘id
        // Each selected entry adds its cid and a comma. For example, selected cids 3 and 7 give
        // "3,7,", which becomes "3,7" once the trailing comma is cut.
        for (int i = 0; i < activity.shareList.size(); i++) {
            ShareEntity entity = (ShareEntity) activity.shareList.get(i);
            if (entity.selected) {
                cids += entity.cid + ",";
            }
        }
        // With nothing selected, cids stays empty and nothing is cut.
        if (cids.length() > 0) {
            cids = cids.substring(0, cids.length() - 1);
        }
        String sids = "";
        // The school id is sent only when the school entry is ticked; otherwise sids stays empty.
        if (activity.hasSelection) {
            sids += AppConstants.serverAppId;
        }

        // The dialog travels with the callback, which dismisses it or passes it on.
        FileController.getInstance().updateFile(activity.cloudId, activity.fileId, cids, sids, new ShareSubmitCallback(this, dialog));
    }

}
