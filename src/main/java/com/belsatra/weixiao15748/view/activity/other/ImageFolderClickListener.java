package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

/**
 * Reloads the image folders when clicked.
 */
class ImageFolderClickListener
  implements View.OnClickListener
{
  final ImageFolderActivity activity;

  ImageFolderClickListener(ImageFolderActivity paramImageFolderActivity)
  {
    this.activity = paramImageFolderActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.loadImages();
  }
}
