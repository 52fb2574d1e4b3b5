/*
 * Closes the error dialog and then finishes the video activity when the dialog's button is
 * pressed.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.DialogInterface;

class VideoErrorDialogListener
  implements DialogInterface.OnClickListener
{
  final VideoErrorListener parent;

  VideoErrorDialogListener(VideoErrorListener parent)
  {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.parent.videoActivity.finish();
  }
}
