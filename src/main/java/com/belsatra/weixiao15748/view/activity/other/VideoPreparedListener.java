/*
 * Once the video is prepared, it detaches the loading dialog's cancel action, dismisses the dialog
 * and hides the background layout so the video shows.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final VideoActivity videoActivity;
  final Dialog dialog;

  VideoPreparedListener(VideoActivity videoActivity, Dialog dialog)
  {
    this.videoActivity = videoActivity;
    this.dialog = dialog;
  }

  @Override
  public void onPrepared(MediaPlayer mp)
  {
    // The no-op cancel listener is installed before the dismiss, so any later cancel of this
    // dialog does nothing.
    this.dialog.setOnCancelListener(new VideoDialogCancelListener(this));
    this.dialog.dismiss();
    this.videoActivity.bgLayout.setVisibility(View.GONE);
  }
}
