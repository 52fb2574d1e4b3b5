/*
 * Receives the loaded feedback message list, records a statistics event, fills the adapter and
 * scrolls to the newest entry.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import java.util.List;

class FeedbackHandler extends Handler
{
  final FeedbackActivity activity;

  FeedbackHandler(FeedbackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case R.id.feedback_load_msg_list:
    {
      StatisticsManager.getInstance().report(11016);
      // For this message id, msg.obj must be a List, or the cast throws.
      List entities = (List)msg.obj;
      this.activity.feedbackAdapter.setEntities(entities);
      // Selecting the position equal to the item count moves the list to its end.
      this.activity.msgList.setSelection(this.activity.feedbackAdapter.getCount());
      break;
    }
    default:
      break;
    }
    super.handleMessage(msg);
  }
}
