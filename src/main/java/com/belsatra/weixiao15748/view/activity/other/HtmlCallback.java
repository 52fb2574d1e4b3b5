/*
 * Takes the result of a news content request and updates the page. A NewsEntity shows its message
 * and pictures and hides the tips view. A ResultEntity shows its message as a tip. Anything else,
 * null included, shows the network or server error string.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class HtmlCallback
  implements ResultCallback
{
  final HtmlActivity activity;

  HtmlCallback(HtmlActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCallback(Object result)
  {
    if ((result instanceof NewsEntity))
    {
      NewsEntity news = (NewsEntity)result;
      this.activity.showContent(news.message, news.pics);
      this.activity.hideTipsView();
    }
    else if ((result instanceof ResultEntity))
    {
      ResultEntity resultEntity = (ResultEntity)result;
      this.activity.showTipsView(resultEntity.getMessage());
    }
    else
    {
      this.activity.showTipsView(this.activity.getString(R.string.network_or_server_error));
    }
    // The loading layout is hidden in every case, success or failure.
    this.activity.loadingLayout.setVisibility(View.GONE);
  }
}
