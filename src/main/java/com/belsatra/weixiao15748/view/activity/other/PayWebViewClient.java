package com.belsatra.weixiao15748.view.activity.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.controller.utils.StringUtils;

/**
 * Hides the loading layout and keeps navigation inside this WebView.
 */
class PayWebViewClient extends WebViewClient
{
  final PayWebViewActivity activity;
  final RelativeLayout layout;

  PayWebViewClient(PayWebViewActivity paramPayWebViewActivity, RelativeLayout paramRelativeLayout)
  {
    this.activity = paramPayWebViewActivity;
    this.layout = paramRelativeLayout;
  }

  @Override
  public void onLoadResource(WebView paramWebView, String paramString)
  {
    this.layout.setVisibility(8);
    super.onLoadResource(paramWebView, paramString);
  }

  @Override
  public void onPageFinished(WebView paramWebView, String paramString)
  {
    this.layout.setVisibility(8);
    super.onPageFinished(paramWebView, paramString);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    // Only links starting with http, in any case, are loaded. Links without it are dropped.
    if (!StringUtils.isEmpty(paramString) && paramString.toLowerCase().startsWith("http"))
    {
      paramWebView.loadUrl(paramString);
      this.activity.backUrl = paramString;
      // Reaching either return address of the payment flow ends the activity.
      if ((this.activity.backUrl.indexOf("weixiao/alipay/call_interrupt.php") != -1) || (this.activity.backUrl.indexOf("weixiao/alipay/call_back_url.php") != -1))
        this.activity.finish();
    }
    // Always returns true, so the system never opens links outside this view.
    return true;
  }
}
