/*
 * Relays web page loading progress to the activity's handler. Each message is tagged with the tab
 * that is selected when the progress arrives, so CheckInProgressHandler can drop it once another
 * tab is selected.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CheckInWebChromeClient extends WebChromeClient{
    final CheckInActivity activity;

    CheckInWebChromeClient(CheckInActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // A progress of 0 is never sent, so the bar does not appear before loading starts.
        if (newProgress > 0) {
            activity.handler.sendMessage(activity.handler.obtainMessage(activity.selectedTab, newProgress, 0, null));
        }
    }
}
