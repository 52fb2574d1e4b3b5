/*
 * Reacts to a photo tile being checked or unchecked in the picker grid, and the activity's mode
 * decides what happens. Upload and select modes pass the change to the activity. Browse mode
 * updates the shared selectedPhotos list, the tile's mask and the title itself. A visible mask
 * marks a chosen tile.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import com.belsatra.weixiao15748.view.adapter.ChoosePhotoAdapter;

class ChoosePhotosItemListener
  implements ChoosePhotoAdapter.OnItemCheckedListener
{
  final ChoosePhotosActivity activity;

  ChoosePhotosItemListener(ChoosePhotosActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemChecked(ToggleButton toggleButton, int position, boolean isChecked, Button mask)
  {
    // Upload mode applies every change with no limit check.
    if (this.activity.type == ImageFolderActivity.MODE_UPLOAD)
    {
      this.activity.toggleSelection(position, isChecked, mask);
    }
    else if (this.activity.type == ImageFolderActivity.MODE_SELECT)
    {
      // Select mode falls back to toggleSelection only when checkSelectLimit returns false.
      if (!this.activity.checkSelectLimit(toggleButton, isChecked, mask))
        this.activity.toggleSelection(position, isChecked, mask);
    }
    else if (this.activity.type == ImageFolderActivity.MODE_BROWSE)
    {
      if (this.activity.isSingleSelect)
      {
        // Single-select browse ends after one tap. The photo is added and the result is returned
        // at once, with no limit check.
        mask.setVisibility(View.VISIBLE);
        this.activity.selectedPhotos.add(this.activity.allPhotos.get(position));
        this.activity.returnSelected();
      }
      else
      {
        // A true result from checkSelectLimit stops the change here, and the title is not refreshed.
        if (this.activity.checkSelectLimit(toggleButton, isChecked, mask))
          return;
        if (isChecked)
        {
          mask.setVisibility(View.VISIBLE);
          this.activity.selectedPhotos.add(this.activity.allPhotos.get(position));
          // Builds the count title. For folder "Camera" with 3 chosen and a limit of 5, it reads
          // "Camera(3/5)".
          if (!this.activity.isSingleSelect)
            this.activity.updateTitleText(this.activity.folderName + "(" + this.activity.selectedPhotos.size() + "/" + ChoosePhotosActivity.maxSelectCount + ")");
        }
        else
        {
          mask.setVisibility(View.GONE);
          // Removes the same photo object looked up at this position, so the entry added when the
          // tile was checked is the one taken out.
          this.activity.selectedPhotos.remove(this.activity.allPhotos.get(position));
          if (!this.activity.isSingleSelect)
            this.activity.updateTitleText(this.activity.folderName + "(" + this.activity.selectedPhotos.size() + "/" + ChoosePhotosActivity.maxSelectCount + ")");
        }
      }
      // Runs after both browse branches, including the single-select return.
      this.activity.updateTitle();
    }
  }
}
