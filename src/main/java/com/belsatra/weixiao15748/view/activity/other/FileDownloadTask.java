/*
 * Runs the activity's download of fileUrl into localPath and turns any exception into a short
 * toast.
 */
package com.belsatra.weixiao15748.view.activity.other;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class FileDownloadTask
  implements Runnable
{
  final FileDownloadActivity activity;

  FileDownloadTask(FileDownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    try
    {
      this.activity.downloadFile(this.activity.fileUrl, this.activity.localPath);
      return;
    }
    catch (Exception e)
    {
      if (e != null)
      {
        String message = e.toString();
        // The message is chosen from the exception's toString. For "java.lang.Exception: Server
        // busy", the text after the first colon, " Server busy", is shown with its leading space.
        // File-not-found cases get a fixed text, and any other exception shows its whole string.
        if (message.startsWith("java.io.FileNotFound"))
          ToastUtils.showShortCustomText("文件不存在");
        else if (message.startsWith("java.lang.Exception:"))
          ToastUtils.showShortCustomText(message.substring(1 + message.indexOf(":")));
        else if (message.indexOf("not found") >= 0)
          ToastUtils.showShortCustomText("文件不存在");
        else
          ToastUtils.showShortCustomText(e.toString());
      }
    }
  }
}
