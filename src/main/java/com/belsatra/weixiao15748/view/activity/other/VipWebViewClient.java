/*
 * Routes page navigation in the VIP web view. Ordinary pages are loaded in place after the JS
 * bridge is updated; portal pages under /wap/m/ and payment service pages are handed to separate
 * activities. The loading overlay is hidden once resources or the page arrive. On a load error it
 * shows a tip and forces the activity's title bar visible with a fallback background.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;

class VipWebViewClient extends WebViewClient {

    final VIPWebViewActivity activity;
    final RelativeLayout loadingLayout;

    VipWebViewClient(VIPWebViewActivity activity, RelativeLayout loadingLayout) {
        this.activity = activity;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Every navigation attempt re-enables back handling, even one that is dropped just below.
        activity.ignoreBack = false;

        // Empty and non-http URLs are consumed without loading anything; startsWith("http") also
        // admits https.
        if (StringUtils.isEmpty(url) || !url.toLowerCase().startsWith("http")) {
            return true;
        }

        activity.previousUrl = url;

        // indexOf > 0 needs a match past the first character, which any full URL with a scheme
        // satisfies.
        if (activity.previousUrl.indexOf("/wap/m/") > 0 && activity.previousUrl.indexOf("portal.example") > 0) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("hideRightButton", true);
            intent.putExtra("url", activity.previousUrl);
            activity.startActivity(intent);
        } else if (activity.previousUrl.indexOf("alipay.com/service") > 0) {
            Intent intent = new Intent(activity, PayWebViewActivity.class);
            intent.putExtra("url", activity.previousUrl);
            activity.startActivityForResult(intent, 0);
        } else {
            activity.updateJsBridge(url);
            view.loadUrl(url);
        }

        // Returning true in every branch stops the WebView from loading the URL itself; only the
        // else branch loads it, through loadUrl.
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // The overlay is hidden on the first resource, so it usually disappears before the page
        // has finished.
        loadingLayout.setVisibility(View.GONE);
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadingLayout.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // The status bar gets the same fallback background as the title bar so the two match after
        // an error.
        activity.showTipsView(activity.getString(R.string.network_or_server_error));

        activity.titleLayout.setBackgroundResource(R.drawable.btn_title_d);
        if (activity.titleLayout.getVisibility() == View.GONE) {
            activity.titleLayout.setVisibility(View.VISIBLE);
        }
        activity.statusBar.setBackgroundResource(R.drawable.btn_title_d);
    }

}
