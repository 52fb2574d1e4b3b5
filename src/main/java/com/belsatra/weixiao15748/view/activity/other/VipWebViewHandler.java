package com.belsatra.weixiao15748.view.activity.other;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class VipWebViewHandler extends Handler
{
  final VIPWebViewActivity activity;

  VipWebViewHandler(VIPWebViewActivity paramVIPWebViewActivity)
  {
    this.activity = paramVIPWebViewActivity;
  }

  /**
   * Handles the messages after the normal dispatch. Code 6 means progress, and any other code is
   * read as a title string in obj.
   */
  @Override
  public void dispatchMessage(Message paramMessage)
  {
    super.dispatchMessage(paramMessage);
    if (paramMessage.what == 6)
    {
      this.activity.progressBar.setVisibility(View.VISIBLE);
      this.activity.progressBar.setProgress(paramMessage.arg1);
      this.activity.progressBar.postInvalidate();
      // The bar stays visible below 100 and is hidden once loading reaches 100 or more.
      if (paramMessage.arg1 >= 100)
        this.activity.progressBar.setVisibility(View.GONE);
    }
    else
    {
      String str = (String)paramMessage.obj;
      this.activity.updateSubTitleBar(str, -1, null);
      // The title is kept so it can be shown again later.
      this.activity.previousTitle = str;
    }
  }
}
