/*
 * Queues each photo in the folder screen's selection for cloud upload and then signals the
 * activity's handler with message 0. Each photo is first copied to a temporary file. Its upload
 * name is built from the date the photo was taken and the extension of its source path.
 */
package com.belsatra.weixiao15748.view.activity.other;

import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.view.customview.DateFormatter;
import com.belsatra.weixiao15748.view.customview.PathUtils;

class ImageSaveTask
  implements Runnable
{
  final ImageFolderActivity activity;

  ImageSaveTask(ImageFolderActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    // The third upload argument is 0 when categoryId is 0, and 1 otherwise.
    int scope = this.activity.categoryId == 0L ? 0 : 1;
    for (int j = 0; j < this.activity.selectedList.size(); j++)
    {
      CloudFileManager manager = CloudFileManager.getInstance();
      String tempPath = AlbumUploadController.getInstance().copyImageToTemp(this.activity.selectedList.get(j).getPath());
      long categoryId = this.activity.categoryId;
      // The name is the formatted date taken, then a dot, then whatever PathUtils.getExtension
      // returns for the source path.
      String uploadName = DateFormatter.formatDateTime(this.activity.selectedList.get(j).dateTaken) + "." + PathUtils.getExtension(this.activity.selectedList.get(j).getPath());
      manager.addUpload(tempPath, categoryId, scope, uploadName);
    }
    // Sent once after the loop, also when the selection is empty.
    this.activity.handler.sendEmptyMessage(0);
  }
}
