/*
 * Controls navigation in the payment web view and hides a covering layout once any resource loads
 * or the page finishes. Links load in the same view. The activity closes itself when a URL reaches
 * one of two Alipay result pages.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.controller.utils.StringUtils;

class PayWebViewClient extends WebViewClient
{
  final PayWebViewActivity activity;
  final RelativeLayout layout;

  PayWebViewClient(PayWebViewActivity activity, RelativeLayout layout)
  {
    this.activity = activity;
    this.layout = layout;
  }

  @Override
  public void onLoadResource(WebView view, String url)
  {
    this.layout.setVisibility(View.GONE);
    super.onLoadResource(view, url);
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    this.layout.setVisibility(View.GONE);
    super.onPageFinished(view, url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Only URLs that start with "http" after lower-casing are loaded, which covers both http and
    // https. Other URLs are dropped.
    if (!StringUtils.isEmpty(url) && url.toLowerCase().startsWith("http"))
    {
      view.loadUrl(url);
      this.activity.backUrl = url;
      if ((this.activity.backUrl.indexOf("weixiao/alipay/call_interrupt.php") != -1) || (this.activity.backUrl.indexOf("weixiao/alipay/call_back_url.php") != -1))
        this.activity.finish();
    }
    // Returning true stops the WebView from loading the URL itself, whether or not it was loaded
    // above.
    return true;
  }
}
