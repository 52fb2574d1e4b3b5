package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens tel: links in the dialer instead of loading them in the web view.
 */
class TelLinkWebViewClient
  extends WebViewClient
{
  final CheckInActivity activity;
  
  TelLinkWebViewClient(CheckInActivity paramCheckInActivity)
  {
    super();
    activity = paramCheckInActivity;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    // Any URL that contains "tel:" is intercepted, not only ones that start with it.
    if (paramString.contains("tel:"))
    {
      Uri uri = Uri.parse("tel:" + paramString.substring(Math.max(paramString.lastIndexOf("/") + 1, paramString.lastIndexOf("tel:") + 4)));
      Intent intent = new Intent("android.intent.action.DIAL", uri);
      activity.startActivity(intent);
      // Returning true stops the web view from loading the tel link itself.
      return true;
    }
    return super.shouldOverrideUrlLoading(paramWebView, paramString);
  }
}
