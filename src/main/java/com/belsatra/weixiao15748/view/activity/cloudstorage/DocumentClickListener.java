/*
 * Click handler that asks the owning DocumentActivity to show its popup menu, whichever view was
 * clicked.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

final class DocumentClickListener implements View.OnClickListener {

    final DocumentActivity activity;

    DocumentClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup();
    }

}
