package com.belsatra.weixiao15748.view.activity.other;

import android.content.DialogInterface;

/**
 * The confirm button of the video error dialog closes the dialog, then finishes the video
 * activity.
 */
class VideoErrorDialogListener
  implements DialogInterface.OnClickListener
{
  final VideoErrorListener parent;

  VideoErrorDialogListener(VideoErrorListener paramVideoErrorListener)
  {
    this.parent = paramVideoErrorListener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    this.parent.videoActivity.finish();
  }
}
