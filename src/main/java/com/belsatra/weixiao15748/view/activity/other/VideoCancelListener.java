/*
 * Closes the video screen whenever the attached dialog is cancelled.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.DialogInterface;

class VideoCancelListener
  implements DialogInterface.OnCancelListener
{
  final VideoActivity activity;

  VideoCancelListener(VideoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    this.activity.finish();
  }
}
