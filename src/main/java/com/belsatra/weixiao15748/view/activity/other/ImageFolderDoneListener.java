/*
 * Finishes the folder screen with RESULT_OK and returns the current selectedList to the caller.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ImageFolderDoneListener
  implements View.OnClickListener
{
  final ImageFolderActivity activity;

  ImageFolderDoneListener(ImageFolderActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    Intent intent = new Intent();
    // The caller must read the "list" key. The list is returned even when it is empty.
    intent.putExtra("list", this.activity.selectedList);
    this.activity.setResult(Activity.RESULT_OK, intent);
    this.activity.finish();
  }
}
