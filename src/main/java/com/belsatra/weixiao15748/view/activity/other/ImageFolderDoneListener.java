package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.view.View;

/**
 * Returns the current selection with result code -1, which is RESULT_OK, and closes the activity.
 */
class ImageFolderDoneListener
  implements View.OnClickListener
{
  final ImageFolderActivity activity;

  ImageFolderDoneListener(ImageFolderActivity paramImageFolderActivity)
  {
    this.activity = paramImageFolderActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.putExtra("list", this.activity.selectedList);
    this.activity.setResult(-1, localIntent);
    this.activity.finish();
  }
}
