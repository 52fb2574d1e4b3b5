/*
 * Web client for a knowledge library fragment's web view. It keeps same-host http or https links
 * inside that view, hands every other link to the system, and drives the fragment's loading and
 * error layouts from page events.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsatra.weixiao15748.R;

class LibraryWebViewClient extends WebViewClient {

    final KnowledgeLibraryFragment fragment;

    LibraryWebViewClient(KnowledgeLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links are compared with the page now shown. A different host, a non-web scheme such as
        // mailto, or a missing URL sends the link out as a view intent.
        if (isSameHost(view.getUrl(), url)) {
            fragment.webView.loadUrl(url);
        } else {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // no application can open this link
            }
        }
        // Returning true stops the WebView's own loading of the link, since both branches have
        // already dealt with it.
        return true;
    }

    /**
     * Hosts compare case-insensitively, and ports and paths play no part.
     */
    private static boolean isSameHost(String currentUrl, String targetUrl) {
        if (currentUrl == null || targetUrl == null) {
            return false;
        }
        Uri target = Uri.parse(targetUrl);
        String scheme = target.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        String currentHost = Uri.parse(currentUrl).getHost();
        return currentHost != null && currentHost.equalsIgnoreCase(target.getHost());
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // The loading layout is hidden as soon as any resource loads, not only when the page
        // finishes.
        fragment.loadingLayout.setVisibility(View.GONE);
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.loadingLayout.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        fragment.netErrorLayout.setVisibility(View.VISIBLE);
        fragment.showTips(fragment.rootView, fragment.getString(R.string.network_or_server_error));
    }
}
