/*
 * Keeps store navigation inside the activity's WebView and hides the loading overlay when
 * resources load and when a page finishes.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

class CreditStoreWebViewClient extends WebViewClient {
    final CreditStoreActivity activity;
    final RelativeLayout loadingLayout;

    CreditStoreWebViewClient(CreditStoreActivity activity, RelativeLayout loadingLayout) {
        this.activity = activity;
        this.loadingLayout= loadingLayout;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Each link is loaded in the same WebView and stored as currentUrl. Returning true tells
        // the WebView not to load the URL itself, since loadUrl has already started it.
        activity.webView.loadUrl(url);
        activity.currentUrl = url;
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Hiding on every resource load means the overlay does not outlast the start of loading.
        loadingLayout.setVisibility(View.GONE);
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadingLayout.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }
}
