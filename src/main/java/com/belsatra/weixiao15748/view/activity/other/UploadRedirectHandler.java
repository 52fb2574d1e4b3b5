/*
 * Ends the image folder screen on any message, without reading its contents. It dismisses the
 * loading dialog, opens the upload list, records a statistics event and finishes this activity.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.cloudstorage.UploadListActivity;

class UploadRedirectHandler extends Handler
{
  final ImageFolderActivity activity;

  UploadRedirectHandler(ImageFolderActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void dispatchMessage(Message msg)
  {
    super.dispatchMessage(msg);
    this.activity.loadingDialog.dismiss();
    Intent intent = new Intent(this.activity, UploadListActivity.class);
    this.activity.startActivity(intent);
    StatisticsManager.getInstance().report(8037);
    this.activity.finish();
  }
}
