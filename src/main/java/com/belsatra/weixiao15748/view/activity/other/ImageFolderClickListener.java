/*
 * Asks the activity to load its images again each time the bound view is tapped.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

class ImageFolderClickListener
  implements View.OnClickListener
{
  final ImageFolderActivity activity;

  ImageFolderClickListener(ImageFolderActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.loadImages();
  }
}
