/*
 * Click listener that passes every click, whichever view fired it, straight to saveGender on the
 * owning ChooseGenderActivity.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.View;

class ChooseGenderClickListener implements View.OnClickListener {

	final ChooseGenderActivity activity;
	
	ChooseGenderClickListener(ChooseGenderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.saveGender();
	}
}
