/*
 * Switches the HTML page's web view into and out of a custom full-screen view, such as web video.
 * It keeps the activity's fullScreen flag in step, setting it true when the view is shown and
 * false when it is hidden.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;
import android.webkit.WebChromeClient;

import com.belsatra.weixiao15748.controller.utils.WebViewUtils;

class HtmlChromeClient extends WebChromeClient
{
  final HtmlActivity activity;

  HtmlChromeClient(HtmlActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onHideCustomView()
  {
    super.onHideCustomView();
    WebViewUtils.hideCustomView(false, this.activity.webView, this.activity);
    this.activity.fullScreen = false;
  }

  @Override
  public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
  {
    super.onShowCustomView(view, callback);
    WebViewUtils.showCustomView(this.activity.webView, this.activity, view, callback);
    this.activity.fullScreen = true;
  }
}
