/*
 * Switches every share target between all selected and none. It keeps activity.selectedCount, the
 * title bar, the select-all icon and the list adapter in step with the change.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

class ShareSelectAllClickListener implements View.OnClickListener{
	
	ShareActivity activity;
	
	ShareSelectAllClickListener(ShareActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		// With no list or an empty list the click does nothing and allSelected is left as it is.
		if(activity.shareList == null || activity.shareList.size() == 0) {
			
			return;
			
		}
		
		// Selecting adds to selectedCount only for items that were unselected. For example, a list
		// of 5 with 2 already selected raises the count by 3.
		if(!activity.allSelected) {
			
			for(int i=0; i<activity.shareList.size(); i++) {
				
				if(!activity.shareList.get(i).selected) {
					
					activity.shareList.get(i).selected = true;
					activity.selectedCount ++;
					
				}
				
			}
			
			activity.updateTitleBar();
			// allSelected flips after updateTitleBar, so the title bar is redrawn while the flag
			// still holds its old value.
			activity.allSelected = !activity.allSelected;
			activity.updateSelectAllIcon();
			
			activity.shareAdapter.notifyDataSetChanged();
			
		} else {
			
			// Clearing decrements selectedCount once for every item in the list, whatever its
			// prior state.
			for(int i=0; i<activity.shareList.size(); i++) {
				
				activity.shareList.get(i).selected = false;
				activity.selectedCount --;
				
			}
			
			activity.updateTitleBar();
			activity.allSelected = !activity.allSelected;
			activity.updateSelectAllIcon();
			
			activity.shareAdapter.notifyDataSetChanged();
			
		}
		
	}
	
}
