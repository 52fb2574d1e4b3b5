/*
 * Toggles the school entry's selection. It swaps its icon between the rb_selected_p and
 * rb_selected_d drawables, moves activity.selectedCount by one to match, and then redraws the
 * title bar.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.view.View;

import com.belsatra.weixiao15748.R;

class ShareSelectToggleClickListener implements View.OnClickListener{
	
	ShareActivity activity;
	
	ShareSelectToggleClickListener(ShareActivity activity) {
		
		this.activity = activity;
		
	}

	@Override
	public void onClick(View v) {
		
		activity.hasSelection = !activity.hasSelection;
		
		if(activity.hasSelection) {
			
			activity.schoolSelectedIcon.setImageResource(R.drawable.rb_selected_p);
			activity.selectedCount ++;
			
		} else {
			
			activity.schoolSelectedIcon.setImageResource(R.drawable.rb_selected_d);
			activity.selectedCount --;
			
		}

		activity.updateTitleBar();
		
	}
	
}
