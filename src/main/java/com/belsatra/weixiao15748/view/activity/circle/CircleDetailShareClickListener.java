/*
 * Opens WebViewActivity with the loaded post's share URL, snapshot and content, plus the app's
 * server id, so the post can be shared from there.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class CircleDetailShareClickListener implements View.OnClickListener {
   final CircleDetailActivity activity;

   CircleDetailShareClickListener(CircleDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(activity, WebViewActivity.class);
      // All three share values come from activity.circle, which must already be set when this is
      // clicked.
      intent.putExtra("url", activity.circle.shareUrl);
      intent.putExtra("shareSnapshot", activity.circle.shareSnapshot);
      intent.putExtra("shareContent", activity.circle.shareContent);
      intent.putExtra("sid", AppConstants.serverAppId);
      activity.startActivity(intent);
   }
}
