/*
 * Does nothing on cancel. VideoPreparedListener installs it, so cancelling the dialog once the
 * video is prepared has no effect.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.DialogInterface;

class VideoDialogCancelListener
  implements DialogInterface.OnCancelListener
{
  final VideoPreparedListener parent;

  VideoDialogCancelListener(VideoPreparedListener parent)
  {
    this.parent = parent;
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
  }
}
