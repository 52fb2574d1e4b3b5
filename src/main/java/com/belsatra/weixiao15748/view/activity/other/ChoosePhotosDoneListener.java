/*
 * Resets the right text button and then returns the chosen photos through the activity each time
 * the done button is tapped.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

class ChoosePhotosDoneListener
  implements View.OnClickListener
{
  final ChoosePhotosActivity activity;

  ChoosePhotosDoneListener(ChoosePhotosActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    this.activity.updateRightTextBtn(false);
    this.activity.returnSelected();
  }
}
