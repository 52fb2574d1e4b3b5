/*
 * Hides the soft keyboard whenever the attached view is touched.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;

class FeedbackTouchListener
  implements View.OnTouchListener
{
  final FeedbackActivity activity;

  FeedbackTouchListener(FeedbackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event)
  {
    BaseActivity.hideSoftKeyBoard(this.activity);
    // Returning false leaves the touch unconsumed, so the view still handles it, for example by
    // scrolling.
    return false;
  }
}
