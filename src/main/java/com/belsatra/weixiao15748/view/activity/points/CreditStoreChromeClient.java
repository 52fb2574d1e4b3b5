/*
 * Passes WebView chrome callbacks to CreditStoreActivity. Positive load progress is posted to its
 * progressHandler as arg1 of message 0, and each received page title replaces the title bar text.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CreditStoreChromeClient extends WebChromeClient {
    final CreditStoreActivity activity;

    CreditStoreChromeClient(CreditStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // Zero progress is dropped, so the bar appears only once loading has advanced.
        if (progress > 0)
            activity.progressHandler.sendMessage(activity.progressHandler.obtainMessage(0, progress, 0, null));
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.updateSubTitleBar(title, -1, null);
    }
}
