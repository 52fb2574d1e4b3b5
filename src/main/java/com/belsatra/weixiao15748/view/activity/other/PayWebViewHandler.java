/*
 * Applies messages from the payment page's chrome client. A what of 6 carries a progress percent
 * in arg1, and any other value carries a page title in obj. Titles update the sub-title bar and
 * are kept in backTitle.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PayWebViewHandler extends Handler
{
  final PayWebViewActivity activity;

  PayWebViewHandler(PayWebViewActivity activity)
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
      // At 100 or more, the bar is hidden right after the last update, so a finished load leaves
      // no bar on screen.
      if (msg.arg1 >= 100)
        this.activity.progressBar.setVisibility(View.GONE);
    }
    else
    {
      String title = (String)msg.obj;
      this.activity.updateSubTitleBar(title, -1, null);
      this.activity.backTitle = title;
    }
  }
}
