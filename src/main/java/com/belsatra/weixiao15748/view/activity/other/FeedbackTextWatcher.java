package com.belsatra.weixiao15748.view.activity.other;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Enables the send button only while the input is non-empty.
 */
class FeedbackTextWatcher
  implements TextWatcher
{
  final FeedbackActivity activity;

  FeedbackTextWatcher(FeedbackActivity paramFeedbackActivity)
  {
    this.activity = paramFeedbackActivity;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // The check runs on each change, so the button is disabled as soon as the text is cleared.
    this.activity.sendButton.setEnabled(!TextUtils.isEmpty(paramCharSequence));
  }
}
