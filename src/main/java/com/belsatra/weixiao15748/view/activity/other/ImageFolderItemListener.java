/*
 * Opens the photo picker for the tapped album folder and waits for its result under
 * REQUEST_CODE_PICK. The folder name, mode, single-select flag and current selection travel in the
 * intent. The folder's image list is handed over through the static
 * ImageFolderActivity.selectedImages field instead.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.album.AlbumFolder;

class ImageFolderItemListener
  implements AdapterView.OnItemClickListener
{
  final ImageFolderActivity activity;

  ImageFolderItemListener(ImageFolderActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    AlbumFolder folder = (AlbumFolder)this.activity.imageAdapter.getItem(position);
    intent.putExtra("folderName", folder.bucketName);
    ImageFolderActivity.selectedImages = folder.images;
    intent.putExtra("type", this.activity.mode);
    if (this.activity.mode == ImageFolderActivity.MODE_SELECT)
      ChoosePhotosActivity.maxSelectCount = 5;
    intent.putExtra("isSingleSelect", this.activity.singleSelect);
    intent.putExtra("list", this.activity.selectedList);
    intent.setClass(this.activity, ChoosePhotosActivity.class);
    this.activity.startActivityForResult(intent, ImageFolderActivity.REQUEST_CODE_PICK);
  }
}
