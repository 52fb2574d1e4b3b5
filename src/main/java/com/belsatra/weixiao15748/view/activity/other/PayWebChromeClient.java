package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belsatra.weixiao15748.controller.utils.WebViewUtils;

/**
 * Forwards page progress and titles to myHandler. It also tracks full-screen custom views in
 * isFull.
 */
class PayWebChromeClient extends WebChromeClient
{
  final PayWebViewActivity activity;

  PayWebChromeClient(PayWebViewActivity paramPayWebViewActivity)
  {
    this.activity = paramPayWebViewActivity;
  }

  @Override
  public void onHideCustomView()
  {
    super.onHideCustomView();
    WebViewUtils.hideCustomView(false, this.activity.webView, this.activity);
    this.activity.isFull = false;
  }

  @Override
  public void onProgressChanged(WebView paramWebView, int paramInt)
  {
    super.onProgressChanged(paramWebView, paramInt);
    // A progress of zero is not posted. Message code 6 carries the percentage in arg1.
    if (paramInt > 0)
      this.activity.myHandler.sendMessage(this.activity.myHandler.obtainMessage(6, paramInt, 0, null));
  }

  @Override
  public void onReceivedTitle(WebView paramWebView, String paramString)
  {
    super.onReceivedTitle(paramWebView, paramString);
    // Message code 0 carries the title in obj. The handler treats every code other than 6 as a
    // title.
    this.activity.myHandler.sendMessage(this.activity.myHandler.obtainMessage(0, paramString));
  }

  @Override
  public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
  {
    super.onShowCustomView(paramView, paramCustomViewCallback);
    WebViewUtils.showCustomView(this.activity.webView, this.activity, paramView, paramCustomViewCallback);
    // The flag is set after the custom view is shown. onHideCustomView clears it again.
    this.activity.isFull = true;
  }
}
