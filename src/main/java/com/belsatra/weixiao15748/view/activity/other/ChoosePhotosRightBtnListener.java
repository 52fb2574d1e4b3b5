/*
 * Turns the right text button off and then returns the picked photos to the caller, in that order,
 * on each tap.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

class ChoosePhotosRightBtnListener
  implements View.OnClickListener
{
  final ChoosePhotosActivity activity;

  ChoosePhotosRightBtnListener(ChoosePhotosActivity activity)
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
