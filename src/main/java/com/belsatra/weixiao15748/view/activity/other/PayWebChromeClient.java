/*
 * Forwards page progress and titles from the payment web view to the activity's handler, and
 * toggles the isFull flag around custom full-screen views. Progress goes as message 6 with the
 * percent in arg1. Titles go as message 0 with the title in obj. The UI work then runs when that
 * handler processes the messages.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belsatra.weixiao15748.controller.utils.WebViewUtils;

class PayWebChromeClient extends WebChromeClient
{
  final PayWebViewActivity activity;

  PayWebChromeClient(PayWebViewActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onHideCustomView()
  {
    super.onHideCustomView();
    WebViewUtils.hideCustomView(false, this.activity.webView, this.activity);
    this.activity.isFull = false;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress)
  {
    super.onProgressChanged(view, newProgress);
    // A progress of 0 is not sent, so the bar does not appear before loading has begun.
    if (newProgress > 0)
      this.activity.myHandler.sendMessage(this.activity.myHandler.obtainMessage(6, newProgress, 0, null));
  }

  @Override
  public void onReceivedTitle(WebView view, String title)
  {
    super.onReceivedTitle(view, title);
    this.activity.myHandler.sendMessage(this.activity.myHandler.obtainMessage(0, title));
  }

  @Override
  public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
  {
    super.onShowCustomView(view, callback);
    WebViewUtils.showCustomView(this.activity.webView, this.activity, view, callback);
    this.activity.isFull = true;
  }
}
