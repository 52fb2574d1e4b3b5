package com.belsatra.weixiao15748.view.activity.other;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;

/**
 * Runs the download and turns any exception into a toast.
 */
class FileDownloadTask
  implements Runnable
{
  final FileDownloadActivity activity;

  FileDownloadTask(FileDownloadActivity paramFileDownloadActivity)
  {
    this.activity = paramFileDownloadActivity;
  }

  @Override
  public void run()
  {
    try
    {
      this.activity.downloadFile(this.activity.fileUrl, this.activity.localPath);
      return;
    }
    catch (Exception localException)
    {
      if (localException != null)
      {
        String str = localException.toString();
        // A message starting "java.lang.Exception:" is shown without that prefix. For example,
        // "java.lang.Exception: timeout" becomes " timeout".
        if (str.startsWith("java.io.FileNotFound"))
          ToastUtils.showShortCustomText("文件不存在");
        else if (str.startsWith("java.lang.Exception:"))
          ToastUtils.showShortCustomText(str.substring(1 + str.indexOf(":")));
        else if (str.indexOf("not found") >= 0)
          ToastUtils.showShortCustomText("文件不存在");
        else
          ToastUtils.showShortCustomText(localException.toString());
      }
    }
  }
}
