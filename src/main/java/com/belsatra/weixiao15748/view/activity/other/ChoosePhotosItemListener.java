package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import com.belsatra.weixiao15748.view.adapter.ChoosePhotoAdapter;

/**
 * Applies a photo check change according to the activity's type, which can be 0, 1 or 2.
 */
class ChoosePhotosItemListener
  implements ChoosePhotoAdapter.OnItemCheckedListener
{
  final ChoosePhotosActivity activity;

  ChoosePhotosItemListener(ChoosePhotosActivity paramChoosePhotosActivity)
  {
    this.activity = paramChoosePhotosActivity;
  }

  @Override
  public void onItemChecked(ToggleButton paramToggleButton, int paramInt, boolean paramBoolean, Button paramButton)
  {
    if (this.activity.type == 1)
    {
      this.activity.toggleSelection(paramInt, paramBoolean, paramButton);
    }
    else if (this.activity.type == 2)
    {
      // Type 2 falls back to access$3000 only when access$3300 returns false.
      if (!this.activity.checkSelectLimit(paramToggleButton, paramBoolean, paramButton))
        this.activity.toggleSelection(paramInt, paramBoolean, paramButton);
    }
    else if (this.activity.type == 0)
    {
      // In single-select mode the tapped photo is added and returned at once, whatever the checked
      // state.
      if (this.activity.isSingleSelect)
      {
        paramButton.setVisibility(View.VISIBLE);
        this.activity.selectedPhotos.add(this.activity.allPhotos.get(paramInt));
        this.activity.returnSelected();
      }
      else
      {
        // A true result from access$3300 stops the change here, and the title is not refreshed.
        if (this.activity.checkSelectLimit(paramToggleButton, paramBoolean, paramButton))
          return;
        if (paramBoolean)
        {
          paramButton.setVisibility(View.VISIBLE);
          this.activity.selectedPhotos.add(this.activity.allPhotos.get(paramInt));
          // The title shows the folder name with the count, for example "Camera(3/9)".
          if (!this.activity.isSingleSelect)
            this.activity.updateTitleText(this.activity.folderName + "(" + this.activity.selectedPhotos.size() + "/" + ChoosePhotosActivity.maxSelectCount + ")");
        }
        else
        {
          paramButton.setVisibility(View.GONE);
          this.activity.selectedPhotos.remove(this.activity.allPhotos.get(paramInt));
          if (!this.activity.isSingleSelect)
            this.activity.updateTitleText(this.activity.folderName + "(" + this.activity.selectedPhotos.size() + "/" + ChoosePhotosActivity.maxSelectCount + ")");
        }
      }
      this.activity.updateTitle();
    }
  }
}
