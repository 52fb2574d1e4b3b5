package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;

/**
 * The done button finishes the selection. It does the same work as ChoosePhotosRightBtnListener.
 */
class ChoosePhotosDoneListener
  implements View.OnClickListener
{
  final ChoosePhotosActivity activity;

  ChoosePhotosDoneListener(ChoosePhotosActivity paramChoosePhotosActivity)
  {
    this.activity = paramChoosePhotosActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.updateRightTextBtn(false);
    this.activity.returnSelected();
  }
}
