/*
 * Applies VIP page messages. A what of 6 sets the progress bar from arg1. Any other what treats
 * obj as the page title, shows it in the sub-title bar and stores it in previousTitle.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class VipWebViewHandler extends Handler
{
  final VIPWebViewActivity activity;

  VipWebViewHandler(VIPWebViewActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void dispatchMessage(Message msg)
  {
    super.dispatchMessage(msg);
    if (msg.what == 6)
    {
      this.activity.progressBar.setVisibility(View.VISIBLE);
      this.activity.progressBar.setProgress(msg.arg1);
      this.activity.progressBar.postInvalidate();
      // For example, an arg1 of 100 updates the bar and then hides it at once.
      if (msg.arg1 >= 100)
        this.activity.progressBar.setVisibility(View.GONE);
    }
    else
    {
      String title = (String)msg.obj;
      this.activity.updateSubTitleBar(title, -1, null);
      this.activity.previousTitle = title;
    }
  }
}
