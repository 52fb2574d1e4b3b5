/*
 * Applies a sending-status change for one feedback message to the chat adapter, chosen by the
 * entity's numeric status. The message is first dispatched normally. Then msg.obj is read as a
 * FeedbackEntity, so every message sent to this handler must carry one.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;

class FeedbackStatusHandler extends Handler
{
  final FeedbackActivity activity;

  FeedbackStatusHandler(FeedbackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void dispatchMessage(Message msg)
  {
    super.dispatchMessage(msg);
    FeedbackEntity entity = (FeedbackEntity)msg.obj;
    switch (entity.status)
    {
    // Statuses 0 and 4 append the entity and then refresh it. Status 5 only refreshes. Values
    // outside 0 to 5 are ignored.
    case 0:
    case 4:
      this.activity.feedbackAdapter.appendEntity(entity);
      // falls through
    case 5:
      this.activity.feedbackAdapter.refreshEntity(entity);
      break;
    case 1:
      this.activity.feedbackAdapter.appendEntity(entity);
      LogUtils.debug("FeedbackActivity", " [ onMsgChanged Sending ] ");
      break;
    case 2:
      this.activity.feedbackAdapter.updateEntity(entity);
      LogUtils.debug("FeedbackActivity", " [ onMsgChanged Success ] ");
      break;
    case 3:
      // Status 3 also shows a short failure toast before the row is updated.
      ToastUtils.showShortCustomText("发送失败,请稍后再试!");
      this.activity.feedbackAdapter.updateEntity(entity);
      LogUtils.debug("FeedbackActivity", " [ onMsgChanged Failed ] ");
      break;
    default:
      break;
    }
  }
}
