/*
 * Used by CheckInActivity as the client of its web view. A tel: URL is turned into a dial intent,
 * and every other URL falls back to the default WebViewClient behaviour.
 */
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
  
  TelLinkWebViewClient(CheckInActivity checkInActivity)
  {
    super();
    activity = checkInActivity;
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Matches "tel:" anywhere in the URL, not only at the start.
    if (url.contains("tel:"))
    {
      Uri uri = Uri.parse("tel:" + url.substring(Math.max(url.lastIndexOf("/") + 1, url.lastIndexOf("tel:") + 4)));
      Intent intent = new Intent(Intent.ACTION_DIAL, uri);
      activity.startActivity(intent);
      // Returning true stops the web view from loading the tel: URL itself.
      return true;
    }
    return super.shouldOverrideUrlLoading(view, url);
  }
}
