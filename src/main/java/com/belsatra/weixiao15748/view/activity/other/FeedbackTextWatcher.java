/*
 * Keeps the send button enabled only while the feedback input holds text. For example, deleting
 * the last character disables it, and typing one enables it again.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class FeedbackTextWatcher
  implements TextWatcher
{
  final FeedbackActivity activity;

  FeedbackTextWatcher(FeedbackActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    this.activity.sendButton.setEnabled(!TextUtils.isEmpty(s));
  }
}
