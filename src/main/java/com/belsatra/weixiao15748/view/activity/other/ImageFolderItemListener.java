package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.utils.album.AlbumFolder;

/**
 * Opens ChoosePhotosActivity for the tapped folder and waits for the result with request code 186.
 */
class ImageFolderItemListener
  implements AdapterView.OnItemClickListener
{
  final ImageFolderActivity activity;

  ImageFolderItemListener(ImageFolderActivity paramImageFolderActivity)
  {
    this.activity = paramImageFolderActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Intent localIntent = new Intent();
    AlbumFolder localAlbumFolder = (AlbumFolder)this.activity.imageAdapter.getItem(paramInt);
    localIntent.putExtra("folderName", localAlbumFolder.bucketName);
    // The folder path is passed through a static field, not the intent.
    ImageFolderActivity.selectedImages = localAlbumFolder.images;
    localIntent.putExtra("type", this.activity.mode);
    // Mode 2 limits selection to 5 photos. In other modes the static limit keeps whatever value it
    // had before.
    if (this.activity.mode == 2)
      ChoosePhotosActivity.maxSelectCount = 5;
    localIntent.putExtra("isSingleSelect", this.activity.singleSelect);
    localIntent.putExtra("list", this.activity.selectedList);
    localIntent.setClass(this.activity, ChoosePhotosActivity.class);
    this.activity.startActivityForResult(localIntent, 186);
  }
}
