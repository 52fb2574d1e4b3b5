/*
 * Handles a playback error by closing the loading dialog and showing a small "cannot play" dialog.
 * That dialog's only button leaves the screen.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class VideoErrorListener
  implements MediaPlayer.OnErrorListener
{
  final VideoActivity videoActivity;
  final Dialog dialog;

  VideoErrorListener(VideoActivity videoActivity, Dialog dialog)
  {
    this.videoActivity = videoActivity;
    this.dialog = dialog;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra)
  {
    this.dialog.dismiss();
    Dialog errorDialog = DialogHelper.createDialog(R.layout.custom_dialog_common_small, this.videoActivity, null, "视频无法播放", "确定", null, new VideoErrorDialogListener(this));
    errorDialog.show();
    // Making the dialog non-cancelable, including for outside touches, leaves its button as the
    // only way out.
    errorDialog.setCancelable(false);
    errorDialog.setCanceledOnTouchOutside(false);
    // Returning true marks the error as handled, so MediaPlayer does not call the completion
    // listener.
    return true;
  }
}
