/*
 * Shows download progress in the web view screen's progress dialog and opens the file once the
 * download ends.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class WebViewDownloadHandler extends Handler
{
  final WebViewActivity activity;

  WebViewDownloadHandler(WebViewActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    int percent = 100;
    switch (msg.what)
    {
    case WebViewActivity.FLG_MAIN_DOWNLOAD_PROCESS:
      // An arg1 of -100 reports failure. A toast is shown and the dialog is closed, with no
      // progress update.
      if (msg.arg1 == -100)
      {
        ToastUtils.showCustomText("下载失败，请检查网络。");
        this.activity.downloadProgress.dismiss();
        break;
      }
      // Values above 100 keep the starting value of 100, so 150 shows "100%", while 42 shows
      // "42%".
      if (msg.arg1 <= 100)
        percent = msg.arg1;
      this.activity.tv_progressvalue.setText(this.activity.getString(R.string.download_size) + percent + "%");
      this.activity.progress.setProgress(percent);
      break;
    case WebViewActivity.FLG_MAIN_DOWNLOAD_FINISHED:
    {
      this.activity.downloadProgress.dismiss();
      // The finished file at activity.path is opened through an intent from FileUtils, started for
      // a result with request code 0.
      Intent intent = FileUtils.getOpenFileIntent(this.activity.path);
      this.activity.startActivityForResult(intent, 0);
      break;
    }
    default:
      break;
    }
  }
}
