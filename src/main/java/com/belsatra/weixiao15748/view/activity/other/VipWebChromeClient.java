package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belsatra.weixiao15748.controller.utils.WebViewUtils;

/**
 * Forwards page progress and titles to the activity's handler. It also tracks whether a
 * full-screen custom view hides the title.
 */
class VipWebChromeClient extends WebChromeClient
{
  final VIPWebViewActivity activity;

  VipWebChromeClient(VIPWebViewActivity paramVIPWebViewActivity)
  {
    this.activity = paramVIPWebViewActivity;
  }

  @Override
  public void onHideCustomView()
  {
    super.onHideCustomView();
    WebViewUtils.hideCustomView(false, this.activity.webView, this.activity);
    this.activity.titleHidden = false;
  }

  @Override
  public void onProgressChanged(WebView paramWebView, int paramInt)
  {
    super.onProgressChanged(paramWebView, paramInt);
    // A progress of zero is not posted. Message code 6 carries the percentage in arg1.
    if (paramInt > 0)
      this.activity.handler.sendMessage(this.activity.handler.obtainMessage(6, paramInt, 0, null));
  }

  @Override
  public void onReceivedTitle(WebView paramWebView, String paramString)
  {
    super.onReceivedTitle(paramWebView, paramString);
    // Message code 0 carries the page title in obj. The handler treats every code other than 6 as
    // a title.
    this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0, paramString));
  }

  @Override
  public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
  {
    super.onShowCustomView(paramView, paramCustomViewCallback);
    WebViewUtils.showCustomView(this.activity.webView, this.activity, paramView, paramCustomViewCallback);
    // The flag is set after the custom view is shown. onHideCustomView clears it again.
    this.activity.titleHidden = true;
  }
}
