/*
 * Drives the single action button. Once the downloaded flag is set it opens the file, and
 * otherwise it starts the download.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

class FileDownloadToggleListener
  implements View.OnClickListener
{
  final FileDownloadActivity activity;

  FileDownloadToggleListener(FileDownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    if (this.activity.downloaded)
      this.activity.openFile();
    else
      this.activity.startDownload();
  }
}
