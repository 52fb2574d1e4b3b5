/*
 * Dialog click handler that opens the special-event URL in WebViewActivity when the positive
 * button is pressed, passing along the event id.
 */
package com.belsatra.weixiao15748.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class BureauWebDialogClickListener implements DialogInterface.OnClickListener {
    final BureauMainTabActivity activity;
    final String url;
    final  long eventId;

    BureauWebDialogClickListener(BureauMainTabActivity bureauMainTabActivity, String url, long eventId) {
        this.activity = bureauMainTabActivity;
        this.url = url;
        this.eventId = eventId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Any button other than the positive one is ignored here, and the dialog is not dismissed
        // by this handler in that case.
        if (which == DialogHelper.POSITIVE_RESULT) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            // The common query is joined with "&", so the stored URL must already contain a query
            // part for the result to parse as one.
            intent.putExtra("url", url + "&" + AppConstants.buildCommonQuery());
            intent.putExtra("hideRightButton", true);
            intent.putExtra("eventId", eventId);
            // The type extra and hideRightButton are read by WebViewActivity to set up its page.
            intent.putExtra("type", 10);
            activity.startActivity(intent);
            dialog.dismiss();
        }
    }
}
