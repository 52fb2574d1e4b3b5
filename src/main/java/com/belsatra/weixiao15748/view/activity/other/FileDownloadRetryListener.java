/*
 * Restarts a download from the retry control. It relabels the main button with the download text,
 * hides the retry view and begins a new download.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

import com.belsatra.weixiao15748.R;

class FileDownloadRetryListener
  implements View.OnClickListener
{
  final FileDownloadActivity activity;

  FileDownloadRetryListener(FileDownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.openButton.setText(R.string.btn_download);
    this.activity.downloadAgainView.setVisibility(View.INVISIBLE);
    this.activity.startDownload();
  }
}
