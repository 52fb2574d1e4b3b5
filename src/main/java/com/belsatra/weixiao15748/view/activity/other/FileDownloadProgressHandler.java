/*
 * Updates the download screen from numbered progress messages. These messages drive the progress
 * bar, the open button and the downloaded flag that decides what that button does next. Code -1
 * re-enables the button, 0 shows and sizes the bar, 1 moves it, and 2 completes the download.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class FileDownloadProgressHandler extends Handler
{
  final FileDownloadActivity activity;

  FileDownloadProgressHandler(FileDownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // When the handling thread is interrupted, the UI is left untouched, but the message still
    // reaches the base handler.
    if (!Thread.currentThread().isInterrupted())
    {
      switch (msg.what)
      {
      case -1:
        this.activity.openButton.setEnabled(true);
        break;
      case 0:
        this.activity.progressBar.setVisibility(View.VISIBLE);
        // The maximum is set before the first progress value, so the bar scales against the full
        // content length.
        this.activity.progressBar.setMax(this.activity.contentLength);
        this.activity.openButton.setEnabled(false);
        this.activity.progressBar.setProgress(this.activity.downloadedBytes);
        break;
      case 1:
        this.activity.progressBar.setProgress(this.activity.downloadedBytes);
        break;
      case 2:
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        // Setting downloaded before refreshButtons lets the buttons reflect the finished state.
        // The toast names the path under belsatra/.
        this.activity.downloaded = true;
        this.activity.refreshButtons();
        this.activity.openButton.setEnabled(true);
        ToastUtils.showCustomText("文件已经下载到:\nbelsatra/" + this.activity.fileName);
        break;
      default:
        break;
      }
    }
    super.handleMessage(msg);
  }
}
